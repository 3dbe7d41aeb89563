/*
 * Drives a real SGame frame by frame with taps in 320 by 480 coordinates: the static helpers chain
 * PLAY, the day card and TOUCH TO START, then play an order by tapping the shelf sprites for the
 * codes GameScreen drew. Tests then read or set screen fields directly. Each wait goes through
 * framesUntil, because screen changes only happen after a fade has run over several frames.
 */
package com.bridanex.fastfood.screens;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.mockito.Mockito.clearInvocations;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.verifyNoInteractions;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.bridanex.fastfood.GameHarness;
import com.bridanex.fastfood.add.AudioModule;
import com.bridanex.fastfood.add.Bfonts;
import com.bridanex.fastfood.add.Bfonts2;
import org.junit.jupiter.api.Test;

/** Each flow of the game, played through a real SGame. */
class GameFlowTest {

	/** Taps PLAY and waits for the menu to fade out to the game screen. */
	static void tapPlay(GameHarness h) {
		// The switch to gameScreen happens only once the menu's fade-out has finished, hence the
		// wait.
		h.tap(160, 250);
		h.framesUntil(() -> h.game.getScreen() == h.game.gameScreen);
	}

	/** Taps PLAY, then starts DAY 1. */
	static GameScreen startGame(GameHarness h) {
		tapPlay(h);
		return startDay(h);
	}

	/** Taps the day card and TOUCH TO START. */
	static GameScreen startDay(GameHarness h) {
		GameScreen gs = h.game.gameScreen;
		// The centre of the screen is the day card; the tap at y 440, near the top, is TOUCH TO
		// START, taken only once what has become game.
		h.tap(160, 240);
		h.framesUntil(() -> "game".equals(gs.what));
		h.tap(160, 440);
		return gs;
	}

	static void tapShelf(GameHarness h, int code) {
		Sprite s = h.game.gameScreen.skladniki[code];
		// skladniki is indexed by ingredient code, the same codes hamburger, frytki and napoj
		// hold, so the tap lands on that shelf sprite's centre.
		h.tap(s.getX() + s.getWidth() / 2, s.getY() + s.getHeight() / 2);
	}

	/** Taps the drawn order's layers in sequence, then its fries and drink, and waits for GOOD. */
	static void playOrder(GameHarness h) {
		GameScreen gs = h.game.gameScreen;
		// hamburger lists the order's layer codes ended by -1; frytki and napoj are -1 when the
		// order has none.
		for (int i = 0; gs.hamburger[i] != -1; i++) tapShelf(h, gs.hamburger[i]);
		if (gs.frytki != -1) tapShelf(h, gs.frytki);
		if (gs.napoj != -1) tapShelf(h, gs.napoj);
		h.framesUntil(() -> gs.goodF > 0);
	}

	@Test
	void startLoadsAssetsAndShowsMenu() {
		GameHarness h = new GameHarness();
		assertSame(h.game.menuScreen, h.game.getScreen());
		assertNotNull(Bfonts.font);
		assertNotNull(Bfonts2.font);
		assertNotNull(AudioModule.wrong);
		assertNotNull(h.game.gameScreen.skladnikib4[12]);
		assertNotNull(h.game.menuScreen.sf2);
		// The effect set up by finit_particle and loaded during the splash holds exactly one
		// emitter.
		assertEquals(1, h.game.gameScreen.emitters.size);
	}

	@Test
	void menuPlaySoundIconAndBack() {
		GameHarness h = new GameHarness();
		MenuScreen menu = h.game.menuScreen;
		// Near the top right corner sits the sound icon; each tap flips sfo.
		h.tap(305, 461);
		assertTrue(menu.sfo);
		h.tap(305, 461);
		assertFalse(menu.sfo);
		// HOME on the menu exits the application through Gdx.app.
		h.press(Keys.HOME);
		verify(h.app).exit();
		tapPlay(h);
		assertSame(h.game.gameScreen, h.game.getScreen());
		assertEquals(0, h.game.gameScreen.level);
		assertEquals("init", h.game.gameScreen.what);
	}

	@Test
	void playADay() {
		GameHarness h = new GameHarness();
		GameScreen gs = startGame(h);
		playOrder(h);
		assertTrue(gs.goodF > 0);
		// A finished order adds ile_skladnikow plus mzamow truncated to int to the score.
		assertEquals(gs.ile_skladnikow + (int) gs.mzamow, gs.score);
		// Four orders in all, after which the screen goes back to init with level 1, ingredient 13
		// active and lives[2] still set.
		for (int n = 1; n < 4; n++) {
			h.framesUntil(() -> gs.goodF == 0);
			playOrder(h);
		}
		h.framesUntil(() -> "init".equals(gs.what));
		assertEquals(1, gs.level);
		assertTrue(gs.aktywne[13]);
		assertTrue(gs.lives[2]);
	}

	@Test
	void missedOrdersTakeLivesThenEndTheGame() {
		GameHarness h = new GameHarness();
		GameScreen gs = startGame(h);
		// Left idle, orders are missed: each miss clears the last life slot still set, and by the
		// first one mzamow is above 11.
		h.framesUntil(() -> !gs.lives[2]);
		assertTrue(gs.lives[1]);
		assertTrue(gs.mzamow > 11);
		h.framesUntil(() -> !gs.lives[0]);
		// With lives[0] cleared the game screen stays; a further miss ends the game and the switch
		// to overScreen follows its fade-out.
		assertSame(gs, h.game.getScreen());
		h.framesUntil(() -> h.game.getScreen() == h.game.overScreen);
		assertSame(h.game.overScreen, h.game.getScreen());
	}

	@Test
	void gameOverSavesAndReturnsToMenu() {
		GameHarness h = new GameHarness();
		// Cleared so the glDeleteProgram count at the end counts only deletions from here on.
		clearInvocations(Gdx.gl);
		GameScreen gs = startGame(h);
		h.game.menuScreen.sfo = true;
		gs.score = 42;
		gs.level = 9;
		gs.nwykZam = 4;
		// Progress is saved on the way to the game-over screen, so the preferences read below
		// already hold score 42 and the sfx flag.
		h.framesUntil(() -> h.game.getScreen() == h.game.overScreen);
		Preferences prefs = GameHarness.prefs("ffcgprogress");
		assertEquals(42, prefs.getInteger("score"));
		assertTrue(prefs.getBoolean("sfx"));
		// Taps count only once the game-over screen has faded in.
		h.framesUntil(() -> !h.game.overScreen.fadein);
		h.tap(160, 240);
		h.framesUntil(() -> h.game.getScreen() == h.game.menuScreen);
		assertSame(h.game.menuScreen, h.game.getScreen());
		// The menu, game and game-over screens each disposed their batch, and its shader, on leaving.
		verify(Gdx.gl, times(3)).glDeleteProgram(1);
	}

	@Test
	void backLeavesTheGame() {
		GameHarness h = new GameHarness();
		startGame(h);
		h.press(Keys.HOME);
		h.framesUntil(() -> h.game.getScreen() == h.game.menuScreen);
		assertSame(h.game.menuScreen, h.game.getScreen());
	}

	@Test
	void soundEffectsFollowTheMenuFlag() {
		GameHarness h = new GameHarness();
		Sound[] sounds = {AudioModule.click, AudioModule.good, AudioModule.ohno, AudioModule.sos, AudioModule.wrong};
		h.game.menuScreen.sfo = true;
		for (int i = 0; i < 5; i++) AudioModule.playSFX(i);
		verify(sounds[0]).play();
		// playSFX 0 is the click, played at full volume; indices 1 to 4 play at volume 0.7.
		for (int i = 1; i < 5; i++) verify(sounds[i]).play(0.7f);
		// The Object[] cast passes the array as the varargs list of mocks rather than as a single
		// argument.
		clearInvocations((Object[]) sounds);
		h.game.menuScreen.sfo = false;
		for (int i = 0; i < 5; i++) AudioModule.playSFX(i);
		verifyNoInteractions((Object[]) sounds);
	}

	@Test
	void savedProgressIsLoadedByTheNextStart() {
		GameHarness h = new GameHarness();
		assertFalse(h.game.menuScreen.sfo);
		assertEquals(0, h.game.gameScreen.highscore);
		h.game.menuScreen.sfo = true;
		h.game.gameScreen.highscore = 77;
		h.game.loadSave.save();
		// false keeps the preferences directory, so the second game loads what the first one
		// saved.
		GameHarness next = new GameHarness(false);
		assertTrue(next.game.menuScreen.sfo);
		assertEquals(77, next.game.gameScreen.highscore);
	}

	@Test
	void adCallsReachTheResolver() {
		GameHarness h = new GameHarness();
		// Reaching the menu calls loadinterstitialAds, reklama and showAds(true) once each;
		// starting a day shows the interstitial.
		verify(h.ads).loadinterstitialAds();
		verify(h.ads).reklama();
		verify(h.ads).showAds(true);
		startGame(h);
		verify(h.ads).interstitialAds();
	}

}
