/*
 * Main menu drawn in the 320x480 space, with a help text split over two pages and a top-right icon
 * that toggles the sfo flag. Each frame reads the pointer, draws the page chosen by submenu,
 * handles taps, and then advances the shared fade. A tap on a menu entry stores its choice in
 * opcja and starts the fade-out, and when the fade-out ends the game screen's Init is called with
 * false for choice 0 and true for choice 1. The back, menu and home keys step back from the pages
 * numbered 10 and above, or exit the app from the main page.
 */
package com.bridanex.fastfood.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.bridanex.fastfood.SGame;
import com.bridanex.fastfood.add.AudioModule;
import com.bridanex.fastfood.add.Bfonts;
import com.bridanex.fastfood.add.Bfonts2;
import com.bridanex.fastfood.helpers.Collision;
import com.bridanex.fastfood.helpers.ZInput;

public class MenuScreen extends ExtendScreen implements Screen {

	float x, y, delay;
	boolean touch;

	SpriteBatch spriteBatch;
	SGame game;

	public Texture help, background;
	public Sprite ms1, ms2, sf1, sf2;
	public boolean sfo, mso;
	
	int submenu, opcja;

	public MenuScreen(SGame game) {
		this.game = game;
	}

	@Override
	public void render(float delta) {
		// Caps the frame time at 1/30 s so that one long frame cannot skip most of a fade.
		if (delta > 1f / 30f)
			delta = 1f / 30f;

		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		x = ZInput.X();
		y = ZInput.Y();
		touch = Gdx.input.justTouched();

		spriteBatch.begin();
		// The batch tint carries alpha, so the background and sprites fade together with the text,
		// which is tinted separately through the font color.
		spriteBatch.setColor(1, 1, 1, alpha);
		
		spriteBatch.draw(background, 0, 0, 320, 480);

		if(submenu == 0){
			Bfonts.setScale(1);
			Bfonts.font.setColor(1, 1, 1, alpha);
			
			Bfonts.render(spriteBatch, "PLAY", 5, 260, 310, "CENTER");
			// The hit test comes straight after the render of its label, so each test and its
			// label should be moved together.
			if(Bfonts.overRect(x, y) && touch){
				AudioModule.playSFX(0);
				fadeout = true;
				opcja = 0;
			}
			
			Bfonts.setScale(0.4f);
		}else if(submenu == 10){
			Bfonts.setScale(0.55f);
			Bfonts.font.setColor(1, 1, 1, alpha);
			
			Bfonts.render(spriteBatch, "NEW GAME", 5, 260, 310, "CENTER");
			if(Bfonts.overRect(x, y) && touch){
				AudioModule.playSFX(0);
				fadeout = true;
				opcja = 0;
			}

			Bfonts.render(spriteBatch, "CONTINUE", 5, 190, 310, "CENTER");
			if(Bfonts.overRect(x, y) && touch){
				AudioModule.playSFX(0);
				fadeout = true;
				opcja = 1;
			}
			
		}else if(submenu == 12){
			Bfonts2.setScale(0.55f);
			Bfonts2.font.setColor(1, 1, 1, alpha);
			
			Bfonts2.render(spriteBatch, "On some cells you can see\nthe arrows. When you are in\nthe \"arrow cell\" you can\nmove only in the direction\nthe arrow shows. When you\nleave that cell it will be\ndestroyed.", 0, 290, 320, "CENTER");
			// A tap anywhere turns the page, and the second page leads back to the main menu.
			if(touch){
				AudioModule.playSFX(0);
				submenu = 13;
			}
			
		}else if(submenu == 13){
			Bfonts2.setScale(0.55f);
			Bfonts2.font.setColor(1, 1, 1, alpha);
			
			Bfonts2.render(spriteBatch, "The last type of cells are\nteleports, which are in\npairs - one of it will\nimmediately send you to the\nsecond teleport cell\n(they work only once).\n\nTap to back to menu!", 0, 290, 320, "CENTER");
			if(touch){
				AudioModule.playSFX(0);
				submenu = 0;
			}
			
		}
		
		// Each icon is positioned before it is drawn and tested, because boxS reads the sprite's
		// current position; a tap on the icon shown swaps which one is shown next frame.
		if(sfo){
			sf1.setPosition(290, 446);
			sf1.draw(spriteBatch);

			if(touch && Collision.boxS(sf1, x, y)) sfo = false;
		}else{
			sf2.setPosition(290, 446);
			sf2.draw(spriteBatch);

			if(touch && Collision.boxS(sf2, x, y)) sfo = true;
		}
		
		spriteBatch.end();
		
		// fadeOut does nothing until a menu tap sets fadeout, and once set it also stops any
		// fade-in still running.
		fadeIn(delta);
		if(fadeOut(delta)){
			if(opcja == 0) game.gameScreen.Init(false);
			else if(opcja == 1) game.gameScreen.Init(true);
		}
		
		// The countdown is clamped at zero because the key handling below tests for delay == 0
		// exactly.
		if(delay > 0){
			delay -= delta;
			
			if(delay < 0) delay = 0;
		}
		
		if(Gdx.input.isKeyPressed(Keys.BACK) || Gdx.input.isKeyPressed(Keys.MENU) || Gdx.input.isKeyPressed(Keys.HOME)){
			// Going back from a help page sets a one-second delay so that the same held press does
			// not then exit the app from the main page.
			if(delay == 0){
				if(submenu >= 10){
					delay = 1.0f;
					submenu = 0;
				}else Gdx.app.exit();
			}
		}else{
			// Releasing every key clears the delay, so a fresh press takes effect at once.
			delay = 0;
		}
		
		
	}

	public void reklamka(){
		game.actionResolver.showAds(true);
	}
	
	@Override
	public void resize(int width, int height) {
	}

	@Override
	public void show() {
		submenu = 0;
		delay = 1.0f;
		
		// Each entry resets the submenu and the fade to a fresh fade-in, and a key still held from
		// the screen before waits out the delay before it can exit the app.
		game.actionResolver.showAds(true);
		
		fadein = true;
		fadeout = false;
		alpha = 0.0f;
		
		// A new batch is made on every show and disposed in hide.
		spriteBatch = new SpriteBatch();
		spriteBatch.getProjectionMatrix().setToOrtho2D(0, 0, 320, 480);
	}

	@Override
	public void hide() {
		// Frees the batch made in show, which makes a new one on each entry.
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

}
