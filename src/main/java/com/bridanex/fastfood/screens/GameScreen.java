/*
 * Runs one play session of an order-assembly game as a screen: for each order a template is drawn
 * from the current level's table and shown on a card, and the player taps ingredient sprites to
 * build the burger layer by layer, plus any drink and fries, before a countdown bar empties.
 * render drives everything through the string state what, moving from the level intro (init)
 * through a crossfade (initout) into play (game), then through initinit to the next level's intro,
 * or on to gameend. During play, taps go to sprawdz_skladnik, which marks layers done in wykonane.
 * maluj_hamburger grows those layers to full size, and sprawdz_zamowienie then reports a finished
 * order, so the GOOD banner, scoring and the next order follow. An empty bar costs a life through
 * livesminus, and the game ends when the bar empties with no lives left or after ten levels.
 * effect and emitters must be set before Init or InitLevel runs, because both methods use them.
 */
package com.bridanex.fastfood.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.ParticleEmitter;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.utils.Array;
import com.bridanex.fastfood.SGame;
import com.bridanex.fastfood.add.AudioModule;
import com.bridanex.fastfood.add.Bfonts;
import com.bridanex.fastfood.add.Bfonts2;
import com.bridanex.fastfood.add.IntToString;
import com.bridanex.fastfood.helpers.Collision;
import com.bridanex.fastfood.helpers.XSRandom;
import com.bridanex.fastfood.helpers.ZInput;

import java.util.Random;

public class GameScreen extends ExtendScreen implements Screen {

    public Texture background;
    public Texture day;
    /**
     * Tappable ingredient sprites, indexed by ingredient code; render only ever touches codes 0 to
     * 14, and only those enabled in aktywne.
     */
    public Sprite[] skladniki = new Sprite[16];
    /**
     * Full-size ingredient sprites, indexed by code, used for the growing burger layers and for
     * the drink and fries icons on both the order card and the tray.
     */
    public Sprite[] skladnikib = new Sprite[16];
    /**
     * Layer sprites for codes 0 and 1 when they sit at the bottom of the built burger; skladnikib3
     * holds the same codes for inner positions. The last layer of any code falls back to
     * skladnikib.
     */
    public Sprite[] skladnikib2 = new Sprite[2];
    public Sprite[] skladnikib3 = new Sprite[2];
    /**
     * Small sprites for drawing order-card layers by code; skladnikib5 and skladnikib6 play the
     * bottom and inner roles for codes 0 and 1 on the card, as skladnikib2 and skladnikib3 do on
     * the tray.
     */
    public Sprite[] skladnikib4 = new Sprite[14];
    public Sprite[] skladnikib5 = new Sprite[2];
    public Sprite[] skladnikib6 = new Sprite[2];
    public Sprite pasek, papier, ham1, ham2;
    /**
     * Latest pointer position, read from ZInput each frame before any hit tests.
     */
    float x, y;
    /**
     * level indexes both levelsAct and zamowienia, so it stays within 0 to 9 during play. ktory is
     * the position in hamburger of the next layer the player must tap.
     */
    int level, ktory;
    /**
     * One flag per life; livesminus clears them from index 2 down to 0.
     */
    boolean[] lives = new boolean[3];
    SpriteBatch spriteBatch;
    /**
     * czasZamowienia is the full time, in seconds, allowed per order; mzamow is the time left on
     * the current order; deltaM is the clamped frame time that the drawing helpers read.
     */
    float czasZamowienia = 12f, mzamow, deltaM;
    /**
     * All three are parallel 16-slot arrays: zamowienie holds the raw order copied from
     * zamowienia, hamburger holds only its layer codes ending in -1 filler, and wykonane holds
     * each layer's growth step, where 0 means not yet placed and 20 means fully grown.
     */
    int[] zamowienie = new int[16], hamburger = new int[16], wykonane = new int[16];
    public int score, highscore;
    /**
     * goodF is the alpha of the GOOD banner and stays 0 while an order is open; zamowienieFade is
     * the order card's fade-in alpha; goodLicznik counts the seconds the banner has spent at full
     * alpha.
     */
    float goodF, pasekFill, zamowienieFade, goodLicznik;
    /**
     * frytki and napoj hold the side items the order asks for, and frytkiW and napojW hold the
     * ones the player has tapped, with -1 meaning none. opcja selects the screen shown after the
     * fade-out: 0 for the menu, 1 for the over screen.
     */
    int napojW, frytkiW, frytki, napoj, opcja;
    /**
     * index and index2 are shared scratch counters reused by almost every method, so no method may
     * rely on them keeping a value across a call to another. ile_skladnikow is one less than the
     * layer count of the order, and nwykZam counts the orders finished on this level.
     */
    int index, index2, ile_skladnikow, nwykZam;
    Random rand = new XSRandom(System.nanoTime());
    boolean touch, startB;
    /**
     * Per-level copy of one levelsAct row, choosing which ingredient buttons are drawn and can be
     * tapped.
     */
    boolean[] aktywne = new boolean[16];
    /**
     * Screen state; it is compared with == against string literals, which only works because every
     * value ever assigned here is itself a literal, and Java interns equal literals.
     */
    String what;
    public ParticleEffect effect;
    public Array<ParticleEmitter> emitters;
    SGame game;
    /**
     * One row per level and one flag per ingredient code from 0 to 14; each row enables at least
     * the codes its orders can ask for, and later rows add more buttons.
     */
    boolean[][] levelsAct = new boolean[][]{
            new boolean[]{true, false, true, true, false, false, true, false, false, true, true, false, false, false, false},
            new boolean[]{true, false, true, true, false, false, true, false, false, true, true, false, false, true, false},
            new boolean[]{true, false, true, true, false, false, true, true, false, true, true, false, false, true, false},
            new boolean[]{true, false, true, true, false, false, true, true, false, true, true, false, true, true, false},
            new boolean[]{true, false, true, true, false, false, true, true, true, true, true, false, true, true, false},
            new boolean[]{true, false, true, true, false, true, true, true, true, true, true, false, true, true, false},
            new boolean[]{true, true, true, true, false, true, true, true, true, true, true, false, true, true, false},
            new boolean[]{true, true, true, true, true, true, true, true, true, true, true, false, true, true, false},
            new boolean[]{true, true, true, true, true, true, true, true, true, true, true, true, true, true, false},
            new boolean[]{true, true, true, true, true, true, true, true, true, true, true, true, true, true, true},
    };
    /**
     * Order templates, ten per level. Each template lists codes in build order and ends with 255.
     * Within a template, 5 is read as fries and 13 or 14 as a drink, and every other code becomes
     * a burger layer.
     */
    int[][][] zamowienia = new int[][][]{
            {new int[]{0, 10, 3, 0, 255}, new int[]{0, 10, 9, 3, 0, 255}, new int[]{0, 10, 9, 2, 3, 0, 255}, new int[]{0, 10, 9, 2, 6, 3, 0, 255}, new int[]{0, 10, 9, 2, 6, 0, 255}, new int[]{0, 10, 3, 0, 255}, new int[]{0, 10, 9, 3, 0, 255}, new int[]{0, 10, 2, 3, 0, 255}, new int[]{0, 10, 2, 6, 3, 0, 255}, new int[]{0, 10, 2, 6, 0, 255}},
            {new int[]{0, 10, 3, 0, 255}, new int[]{0, 10, 9, 3, 0, 255}, new int[]{0, 10, 9, 2, 3, 0, 255}, new int[]{0, 10, 9, 2, 6, 3, 0, 255}, new int[]{0, 10, 9, 2, 6, 0, 255}, new int[]{0, 10, 3, 0, 13, 255}, new int[]{0, 10, 9, 3, 0, 13, 255}, new int[]{0, 10, 2, 3, 0, 13, 255}, new int[]{0, 10, 2, 6, 3, 0, 13, 255}, new int[]{0, 10, 2, 6, 0, 13, 255}},
            {new int[]{0, 10, 3, 7, 0, 255}, new int[]{0, 10, 9, 3, 0, 255}, new int[]{0, 10, 9, 2, 3, 7, 0, 255}, new int[]{0, 10, 9, 2, 6, 3, 0, 255}, new int[]{0, 10, 9, 2, 6, 7, 0, 255}, new int[]{0, 10, 3, 0, 10, 3, 0, 13, 255}, new int[]{0, 10, 3, 7, 0, 13, 255}, new int[]{0, 10, 2, 3, 0, 13, 255}, new int[]{0, 10, 2, 6, 3, 7, 0, 13, 255}, new int[]{0, 10, 9, 2, 6, 0, 13, 255}},
            {new int[]{0, 10, 3, 12, 7, 0, 255}, new int[]{0, 10, 9, 3, 0, 255}, new int[]{0, 10, 9, 2, 3, 7, 0, 255}, new int[]{0, 10, 12, 9, 2, 0, 10, 6, 3, 0, 255}, new int[]{0, 10, 9, 2, 6, 7, 0, 255}, new int[]{0, 10, 3, 0, 13, 255}, new int[]{0, 10, 12, 9, 3, 7, 0, 13, 255}, new int[]{0, 10, 9, 2, 3, 0, 13, 255}, new int[]{0, 10, 9, 2, 6, 3, 7, 0, 13, 255}, new int[]{0, 10, 12, 9, 2, 6, 0, 13, 255}},
            {new int[]{0, 10, 8, 3, 12, 7, 0, 255}, new int[]{0, 10, 9, 3, 0, 255}, new int[]{0, 10, 9, 2, 3, 7, 0, 255}, new int[]{0, 10, 8, 12, 0, 10, 9, 2, 6, 3, 0, 255}, new int[]{0, 10, 9, 2, 6, 7, 0, 255}, new int[]{0, 10, 8, 3, 0, 13, 255}, new int[]{0, 10, 12, 9, 3, 7, 0, 13, 255}, new int[]{0, 10, 8, 9, 2, 3, 0, 13, 255}, new int[]{0, 10, 9, 2, 6, 3, 7, 0, 13, 255}, new int[]{0, 10, 12, 9, 2, 6, 0, 13, 255}},
            {new int[]{0, 10, 8, 3, 12, 7, 0, 5, 255}, new int[]{0, 10, 9, 3, 0, 255}, new int[]{0, 10, 9, 2, 3, 7, 0, 5, 255}, new int[]{0, 10, 8, 12, 9, 2, 6, 3, 0, 255}, new int[]{0, 10, 9, 2, 6, 7, 0, 5, 255}, new int[]{0, 10, 8, 3, 0, 13, 255}, new int[]{0, 10, 12, 9, 3, 0, 10, 7, 0, 13, 5, 255}, new int[]{0, 10, 8, 9, 2, 3, 0, 13, 255}, new int[]{0, 10, 9, 2, 6, 3, 7, 0, 13, 5, 255}, new int[]{0, 10, 12, 9, 2, 6, 0, 13, 255}},
            {new int[]{0, 10, 8, 3, 12, 7, 0, 5, 255}, new int[]{1, 10, 9, 3, 1, 255}, new int[]{0, 10, 9, 2, 3, 0, 10, 7, 0, 5, 255}, new int[]{1, 10, 8, 12, 9, 2, 6, 3, 1, 255}, new int[]{1, 10, 9, 2, 6, 7, 1, 5, 255}, new int[]{0, 10, 8, 3, 0, 13, 255}, new int[]{0, 10, 12, 9, 3, 7, 0, 13, 5, 255}, new int[]{1, 10, 8, 9, 2, 3, 1, 13, 255}, new int[]{1, 10, 9, 2, 6, 3, 7, 1, 13, 5, 255}, new int[]{0, 10, 12, 9, 2, 6, 0, 13, 255}},
            {new int[]{0, 10, 8, 4, 12, 7, 0, 5, 255}, new int[]{1, 10, 9, 3, 1, 255}, new int[]{0, 10, 9, 2, 3, 7, 0, 5, 255}, new int[]{1, 10, 8, 12, 1, 10, 9, 2, 6, 3, 1, 255}, new int[]{1, 10, 9, 2, 6, 7, 1, 5, 255}, new int[]{0, 10, 8, 4, 0, 13, 255}, new int[]{0, 10, 12, 9, 4, 0, 10, 7, 3, 0, 13, 5, 255}, new int[]{1, 10, 8, 9, 2, 4, 1, 13, 255}, new int[]{1, 10, 9, 2, 6, 3, 7, 1, 13, 5, 255}, new int[]{0, 10, 12, 9, 2, 6, 0, 13, 255}},
            {new int[]{0, 11, 8, 4, 12, 7, 0, 5, 255}, new int[]{1, 11, 9, 3, 1, 255}, new int[]{0, 11, 9, 2, 0, 10, 3, 7, 0, 5, 255}, new int[]{1, 10, 8, 12, 9, 2, 6, 3, 1, 255}, new int[]{1, 10, 9, 2, 6, 7, 1, 5, 255}, new int[]{0, 10, 8, 4, 0, 13, 255}, new int[]{0, 11, 12, 9, 4, 7, 0, 13, 5, 255}, new int[]{1, 11, 8, 9, 2, 1, 10, 4, 1, 13, 255}, new int[]{1, 10, 9, 2, 6, 3, 7, 1, 13, 5, 255}, new int[]{0, 10, 12, 9, 2, 6, 0, 13, 255}},
            {new int[]{0, 11, 8, 4, 12, 7, 0, 5, 255}, new int[]{1, 11, 9, 1, 11, 12, 3, 1, 255}, new int[]{0, 11, 0, 11, 9, 2, 3, 7, 0, 5, 14, 255}, new int[]{1, 10, 8, 12, 9, 2, 6, 3, 1, 255}, new int[]{1, 10, 9, 2, 6, 7, 1, 5, 14, 255}, new int[]{0, 10, 0, 11, 8, 4, 0, 14, 255}, new int[]{0, 11, 12, 9, 4, 7, 0, 14, 5, 255}, new int[]{1, 11, 8, 9, 2, 4, 1, 13, 255}, new int[]{1, 10, 9, 2, 6, 3, 7, 1, 13, 5, 255}, new int[]{0, 10, 12, 9, 2, 6, 0, 13, 255}}
    };

    public GameScreen(SGame game) {
        this.game = game;
    }

    /**
     * Must run before InitLevel, which clears and restarts this effect.
     */
    public void finit_particle() {
        effect = new ParticleEffect();
    }

    /**
     * Swaps in the first loaded emitter and restarts the effect at the given point; emitters must
     * hold at least one element.
     */
    void init_particle(int x, int y) {
        effect.getEmitters().clear();
        effect.getEmitters().add(emitters.get(0));
        effect.setPosition(x, y);
        effect.start();
    }

    /**
     * Resets the run to level 0 with zero score and all three lives.
     */
    public void oneInit() {
        level = 0;
        score = 0;
        for (index = 0; index < 3; index++) {
            lives[index] = true;
        }
    }

    /**
     * Resets every order slot. The -1 filler left in hamburger is what ends the drawing loops, so
     * this must run before each losuj_zamowienie. Without it, a shorter new order would keep stale
     * layers from the one before.
     */
    void clear_zamowienie() {
        for (index = 0; index < 16; index++) {
            zamowienie[index] = -1;
            hamburger[index] = -1;
            wykonane[index] = 0;
        }
        frytki = -1;
        napoj = -1;
        napojW = -1;
        frytkiW = -1;
        ktory = 0;
        zamowienieFade = 0f;
        goodF = 0f;
        goodLicznik = 0f;
        // Refills the countdown bar to the full time for the new order.
        mzamow = czasZamowienia;

    }

    /**
     * Picks one of the ten templates for the current level, then sorts its codes into side items
     * and burger layers.
     */
    void losuj_zamowienie() {
        index = rand.nextInt(10);
        if (index > 9)
            index = 9;
        // Copies the template up to its 255 end marker, and then the marker itself, so the split
        // loop below knows where to stop.
        for (index2 = 0; zamowienia[level][index][index2] != 255; index2++)
            zamowienie[index2] = zamowienia[level][index][index2];
        zamowienie[index2] = zamowienia[level][index][index2];
        index2 = 0;
        for (index = 0; index < 16; index++) {
            // Takes each code in turn, for example {0, 10, 3, 0, 13, 255} at level 1: 13 sets
            // napoj, 0, 10, 3 and 0 go into hamburger in order, and the loop stops at 255.
            if (zamowienie[index] == 5)
                frytki = 5;
            else if (zamowienie[index] == 13)
                napoj = 13;
            else if (zamowienie[index] == 14)
                napoj = 14;
            else if (zamowienie[index] == 255) {
                break;
            } else
                hamburger[index2++] = zamowienie[index];
            // Runs on every pass before the break, so it ends as the layer count minus one; in the
            // example, index2 reaches 4, giving 3.
            ile_skladnikow = index2 - 1;
        }
    }

    /**
     * Draws the requested order on the card, fading it in over one second of frame time.
     */
    public void maluj_zamowienie() {
        zamowienieFade += deltaM;
        if (zamowienieFade > 1f)
            zamowienieFade = 1f;
        papier.setColor(1f, 1f, 1f, zamowienieFade);
        papier.draw(spriteBatch);
        if (napoj == 13) {
            skladnikib[13].setColor(1f, 1f, 1f, zamowienieFade);
            skladnikib[13].setPosition(200f, 310f);
            skladnikib[13].draw(spriteBatch);
        } else if (napoj == 14) {
            skladnikib[14].setColor(1f, 1f, 1f, zamowienieFade);
            skladnikib[14].setPosition(200f, 310f);
            skladnikib[14].draw(spriteBatch);
        }

        if (frytki == 5) {
            skladnikib[5].setColor(1f, 1f, 1f, zamowienieFade);
            skladnikib[5].setPosition(160f, 275f);
            skladnikib[5].draw(spriteBatch);
        }

        // Stacks the card layers 14 units apart from y = 272. Codes 0 and 1 take the bottom sprite
        // in slot 0 and the inner sprite when another layer follows; a code 0 or 1 in the last
        // slot falls through to skladnikib4.
        for (index = 0; hamburger[index] != -1; index++) {
            index2 = hamburger[index];
            if (index2 == 0 && index == 0) {
                skladnikib5[index2].setColor(1f, 1f, 1f, zamowienieFade);
                skladnikib5[index2].setPosition(68f, index * 14 + 272);
                skladnikib5[index2].draw(spriteBatch);
            } else if (index2 == 0 && index != 0 && hamburger[index + 1] != -1) {
                skladnikib6[index2].setColor(1f, 1f, 1f, zamowienieFade);
                skladnikib6[index2].setPosition(68f, index * 14 + 272);
                skladnikib6[index2].draw(spriteBatch);

            } else if (index2 == 1 && index == 0) {
                skladnikib5[index2].setColor(1f, 1f, 1f, zamowienieFade);
                skladnikib5[index2].setPosition(68f, index * 14 + 272);
                skladnikib5[index2].draw(spriteBatch);
            } else if (index2 == 1 && index != 0 && hamburger[index + 1] != -1) {
                skladnikib6[index2].setColor(1f, 1f, 1f, zamowienieFade);
                skladnikib6[index2].setPosition(68f, index * 14 + 272);
                skladnikib6[index2].draw(spriteBatch);
            } else {
                skladnikib4[index2].setColor(1f, 1f, 1f, zamowienieFade);
                skladnikib4[index2].setPosition(68f, index * 14 + 272);
                skladnikib4[index2].draw(spriteBatch);
            }

        }
    }

    /**
     * The clock only runs while no GOOD banner is showing, so time spent on the banner is neither
     * lost nor scored.
     */
    void malujPasek() {
        if (goodF == 0f) {
            mzamow -= deltaM;
        }
        if (mzamow > 0f) {
            // Scales the bar with the time left: with 6 of 12 seconds left, pasekFill is 0.5, so
            // the texture region is 90 pixels high and the sprite is drawn 74 units tall.
            pasekFill = mzamow / czasZamowienia;
            pasek.setPosition(50f, 270f);
            pasek.setRegion(pasek.getRegionX(), pasek.getRegionY(), 11, (int) (pasekFill * 180f));
            pasek.setSize(11f, pasekFill * 148f);
            pasek.draw(spriteBatch);
        } else { // odjac zycie
            // Time ran out: a life is lost, and a fresh order replaces the unfinished one with the
            // bar full again.
            livesminus();
            clear_zamowienie();
            losuj_zamowienie();

        }
    }

    /**
     * Handles one ingredient tap; index2 serves as a hit flag, so the error sound plays only if
     * the tap matched neither the next layer, the drink, nor the fries.
     */
    public void sprawdz_skladnik(int skladnik) {
        index2 = 0;
        // Only the next layer in order counts. Once every layer is placed, hamburger[ktory] is -1,
        // which no tap can match.
        if (skladnik == hamburger[ktory]) { // poprawnne
            if (skladnik == 3 || skladnik == 4)
                AudioModule.playSFX(3);
            else
                AudioModule.playSFX(0);
            // Setting 1 starts the layer's growth in maluj_hamburger, which raises it by one step
            // each frame up to 20.
            wykonane[ktory] = 1;
            ktory++;
            index2 = 1;
        }
        if (skladnik == napoj) {
            AudioModule.playSFX(0);
            napojW = napoj;
            index2 = 1;
        }
        if (skladnik == frytki) {
            AudioModule.playSFX(0);
            frytkiW = frytki;
            index2 = 1;
        }
        if (index2 == 0)
            AudioModule.playSFX(4);    //bad

    }

    /**
     * Counts fully grown layers from slot 1 up; slot 0 is left out, which matches ile_skladnikow
     * being the layer count minus one. The order is complete only when those layers have all grown
     * and both side items match what was asked for, where -1 on both sides also counts as a match.
     */
    boolean sprawdz_zamowienie() {
        boolean out = true;
        index2 = 0;
        for (index = 1; index < 16; index++) {
            if (wykonane[index] == 20)
                index2++;
        }
        if (ile_skladnikow != index2)
            out = false;
        if (napoj != napojW)
            out = false;
        if (frytki != frytkiW)
            out = false;
        return out;
    }

    /**
     * Draws what the player has built: the chosen drink and fries, then every placed layer stacked
     * 6 units apart from y = 209.
     */
    public void maluj_hamburger() {
        if (napojW == 13) {
            skladnikib[13].setColor(1f, 1f, 1f, zamowienieFade);
            skladnikib[13].setPosition(140f, 210f);
            skladnikib[13].draw(spriteBatch);
        } else if (napojW == 14) {
            skladnikib[14].setColor(1f, 1f, 1f, zamowienieFade);
            skladnikib[14].setPosition(140f, 210f);
            skladnikib[14].draw(spriteBatch);
        }
        if (frytkiW == 5) {
            skladnikib[5].setColor(1f, 1f, 1f, zamowienieFade);
            skladnikib[5].setPosition(40f, 210f);
            skladnikib[5].draw(spriteBatch);
        }
        // Every layer up to the -1 filler is drawn and grown, so orders of more than ten layers
        // can be completed too.
        for (index = 0; hamburger[index] != -1; index++) {
            // Only placed layers are drawn. Scale is wykonane / 20, so a layer pops from 0.05 to
            // full size over 19 frames, scaled about its centre.
            if (wykonane[index] > 0) { // rysuj do tylu
                index2 = hamburger[index];
                if (index2 == 0 && index == 0) {
                    skladnikib2[index2].setOrigin(skladnikib2[index2].getWidth() / 2f, skladnikib2[index2].getHeight() / 2f);
                    skladnikib2[index2].setScale(wykonane[index] / 20f);
                    skladnikib2[index2].setPosition(180f, index * 6 + 209);
                    skladnikib2[index2].draw(spriteBatch);

                } else if (index2 == 0 && index != 0 && hamburger[index + 1] != -1) {
                    skladnikib3[index2].setOrigin(skladnikib3[index2].getWidth() / 2f, skladnikib3[index2].getHeight() / 2f);
                    skladnikib3[index2].setScale(wykonane[index] / 20f);
                    skladnikib3[index2].setPosition(180f, index * 6 + 209);
                    skladnikib3[index2].draw(spriteBatch);

                } else if (index2 == 1 && index == 0) {
                    skladnikib2[index2].setOrigin(skladnikib2[index2].getWidth() / 2f, skladnikib2[index2].getHeight() / 2f);
                    skladnikib2[index2].setScale(wykonane[index] / 20f);
                    skladnikib2[index2].setPosition(180f, index * 6 + 209);
                    skladnikib2[index2].draw(spriteBatch);
                } else if (index2 == 1 && index != 0 && hamburger[index + 1] != -1) {
                    skladnikib3[index2].setOrigin(skladnikib3[index2].getWidth() / 2f, skladnikib3[index2].getHeight() / 2f);
                    skladnikib3[index2].setScale(wykonane[index] / 20f);
                    skladnikib3[index2].setPosition(180f, index * 6 + 209);
                    skladnikib3[index2].draw(spriteBatch);
                } else {
                    skladnikib[index2].setOrigin(skladnikib[index2].getWidth() / 2f, skladnikib[index2].getHeight() / 2f);
                    skladnikib[index2].setScale(wykonane[index] / 20f);
                    skladnikib[index2].setPosition(180f, index * 6 + 209);
                    skladnikib[index2].draw(spriteBatch);
                }
                // Stops at 20, the value sprawdz_zamowienie looks for.
                if (wykonane[index] < 20)
                    wykonane[index]++;
            }
        }
    }

    /**
     * Starts a new run: switches to this screen, resets score, lives and level, then sets up level
     * 0 and returns to the intro state.
     */
    public void Init(boolean cont) {
        what = "init";
        game.setScreen(game.gameScreen);
        oneInit();
        InitLevel();
    }

    /**
     * Plays the loss sound on every call. The first three calls each clear one life; only a call
     * made when all three are already gone ends the game, by fading out to the over screen.
     */
    void livesminus() {
        AudioModule.playSFX(2);
        if (lives[2] == true) {
            lives[2] = false;
        } else if (lives[1] == true) {
            lives[1] = false;
        } else if (lives[0] == true) {
            lives[0] = false;
        } else {
            what = "gameend";
            opcja = 1;
            fadeout = true;
        }
    }

    /**
     * Prepares the current level: parks the particle effect off-screen at (-100, -100), resets the
     * finished-order count, draws the first order and copies the level's button row into aktywne.
     */
    public void InitLevel() {
        what = "init";
        effect.getEmitters().clear();
        effect.getEmitters().add(emitters.get(0));
        effect.setPosition(-100f, -100f);
        effect.start();
        nwykZam = 0;
        clear_zamowienie();
        losuj_zamowienie();
        for (index = 0; index < 15; index++) {
            aktywne[index] = levelsAct[level][index];
        }

    }

    @Override
    public void render(float delta) {
        // Caps the step at 1/30 s, so one long frame cannot drain the bar or skip a fade at once.
        if (delta > 1f / 30f)
            delta = 1f / 30f;
        deltaM = delta;
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        x = ZInput.X();
        y = ZInput.Y();
        touch = Gdx.input.justTouched();
        spriteBatch.begin();
        spriteBatch.setColor(1f, 1f, 1f, alpha);

        // Level intro: shows the day number until a tap. The tap starts the crossfade to play and
        // sets startB, so the bar waits for a second tap before it runs.
        if (what == "init") {
            spriteBatch.draw(day, 0, 0, 320f, 480f);
            Bfonts.setScale(1f);
            Bfonts.font.setColor(1f, 1f, 1f, 1f);
            Bfonts.render(spriteBatch, "DAY " + IntToString.conv(level + 1), 5, 300f, 310f, "CENTER");
            Bfonts2.setScale(0.7f);
            Bfonts2.font.setColor(1f, 1f, 1f, 1f);
            Bfonts2.render(spriteBatch, "Tap to continue!", 5, 120f, 310f, "CENTER");
            if (touch) {
                AudioModule.playSFX(0);
                what = "initout";
                alpha = 0f;
                startB = true;
                game.actionResolver.interstitialAds();

            }
        } else if (what == "initinit") {
            spriteBatch.setColor(1f, 1f, 1f, 1f);
            spriteBatch.draw(background, 0, 0, 320f, 480f);
            spriteBatch.setColor(1f, 1f, 1f, alpha);
            spriteBatch.draw(day, 0, 0, 320f, 480f);
            alpha += delta;
            if (alpha >= 1f) {
                InitLevel();
                alpha = 1f;
            }

        } else if (what == "initout") {
            spriteBatch.setColor(1f, 1f, 1f, 1f);
            spriteBatch.draw(day, 0, 0, 320f, 480f);
            spriteBatch.setColor(1f, 1f, 1f, alpha);
            spriteBatch.draw(background, 0, 0, 320f, 480f);
            alpha += delta;
            if (alpha >= 1f) {
                what = "game";
                alpha = 1f;
            }

        } else if (what == "game") {
            spriteBatch.draw(background, 0, 0, 320f, 480f);
            for (index = 0; index < 15; index++) {
                if (aktywne[index] == true) {
                    skladniki[index].draw(spriteBatch);
                    if (touch && Collision.boxS(skladniki[index], x, y)) {
                        sprawdz_skladnik(index);
                    }
                }
            }
            maluj_zamowienie();
            if (startB == false)
                malujPasek();
            else {
                Bfonts.setScale(0.55f);
                Bfonts.font.setColor(1f, 1f, 1f, alpha);
                Bfonts.render(spriteBatch, "TOUCH\nTO\nSTART!", 5, 360f, 310f, "CENTER");
                if (touch)
                    startB = false;
            }
            maluj_hamburger();
            Bfonts2.setScale(0.6f);
            Bfonts2.font.setColor(1f, 1f, 1f, 1f);
            Bfonts2.render(spriteBatch, "Score: " + IntToString.conv(score), 5, 466f, 310f, "CENTER");
            // After a finished order, the banner rises from 0.1 at four times frame speed, so it
            // reaches full alpha in about 0.23 s, then holds there. Once it has been full for more
            // than 2 s, the next order is drawn and counted.
            if (goodF > 0f) {
                Bfonts.setScale(1f);
                Bfonts.font.setColor(1f, 1f, 1f, goodF);
                Bfonts.render(spriteBatch, "GOOD", 5, 280f, 310f, "CENTER");
                goodF += deltaM * 4f;
                if (goodF > 1f) {
                    goodF = 1f;
                    goodLicznik += delta;
                    if (goodLicznik > 2f) {
                        clear_zamowienie();
                        losuj_zamowienie();
                        nwykZam++;
                    }
                }
            }
            // Lives are drawn top-down from y = 440, 40 units apart, using the full or empty icon
            // for each slot.
            for (index = 0; index < 3; index++) {
                if (lives[index]) {
                    ham1.setPosition(284f, 440 - index * 40);
                    ham1.draw(spriteBatch);
                } else {
                    ham2.setPosition(284f, 440 - index * 40);
                    ham2.draw(spriteBatch);
                }

            }
            effect.draw(spriteBatch, delta);

            // The goodF check makes each finished order score only once. The score is the layer
            // count minus one plus the whole seconds left: for example, 3 + 7 = 10 with 7.6 s
            // remaining.
            if (sprawdz_zamowienie() && goodF == 0f) {
                AudioModule.playSFX(1);
                goodF = 0.1f;
                score += ile_skladnikow + (int) mzamow;
            }
            // The fourth finished order ends the level. The tenth level leads to the over screen
            // instead of another intro.
            if (nwykZam > 3) {
                level++;
                if (level < 10) {
                    alpha = 0f;
                    what = "initinit";
                } else {
                    what = "gameend";
                    opcja = 1;
                    fadeout = true;

                }
            }

        } else if (what == "gameend") {
            spriteBatch.draw(background, 0, 0, 320f, 480f);
            for (index = 0; index < 15; index++) {
                if (aktywne[index] == true) {
                    skladniki[index].draw(spriteBatch);
                    if (touch && Collision.boxS(skladniki[index], x, y)) {
                        sprawdz_skladnik(index);
                    }
                }
            }

        }
        spriteBatch.end();
        fadeIn(delta);
        // When the fade-out completes, opcja picks the next screen.
        if (fadeOut(delta)) {
            if (opcja == 0)
                game.setScreen(game.menuScreen);
            else if (opcja == 1)
                game.setScreen(game.overScreen);
        }
        // Back or Home starts a fade-out to the menu, unless a fade-out is already under way.
        if ((Gdx.input.isKeyPressed(Input.Keys.BACK) || Gdx.input.isKeyPressed(Input.Keys.HOME)) && !fadeout) {
            fadeout = true;
            opcja = 0;
        }
    }

    @Override
    public void show() {
        fadein = true;
        fadeout = false;
        alpha = 0f;
        spriteBatch = new SpriteBatch();
        spriteBatch.getProjectionMatrix().setToOrtho2D(0f, 0f, 320f, 480f);
    }

    @Override
    public void resize(int width, int height) {
    }

    @Override
    public void hide() {
        spriteBatch.dispose();
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void dispose() {
    }

    /**
     * Passes the flag straight to the platform's ad hook.
     */
    void reklamka(boolean adm) {
        game.actionResolver.showAds(adm);
    }


}
