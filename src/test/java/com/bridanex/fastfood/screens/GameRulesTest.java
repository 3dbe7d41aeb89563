/*
 * Calls GameScreen's rule methods directly on a harness-built game instead of playing through
 * taps, with draw fixing which order a day deals. The tests read and set GameScreen fields:
 * hamburger, frytki and napoj for the drawn order, wykonane, napojW and frytkiW for what was
 * built, ktory for the next layer expected, lives and fadeout. The last test works on a bare
 * ExtendScreen.
 */
package com.bridanex.fastfood.screens;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.verify;

import com.bridanex.fastfood.GameHarness;
import com.bridanex.fastfood.add.AudioModule;
import java.util.Arrays;
import java.util.Random;
import org.junit.jupiter.api.Test;

/** The order, tap, life and fade rules the game rests on. */
class GameRulesTest {

	/** Sets up day `level` with its order `index` drawn. */
	static void draw(GameScreen gs, int level, int index) {
		gs.level = level;
		// Every nextInt call returns index whatever its bound, so InitLevel deals order number
		// index of day level.
		gs.rand = new Random() {
			@Override
			public int nextInt(int bound) {
				return index;
			}
		};
		gs.InitLevel();
	}

	@Test
	void ordersSplitIntoLayersFriesAndDrink() {
		GameScreen gs = new GameHarness().game.gameScreen;
		draw(gs, 9, 2); // 0, 11, 0, 11, 9, 2, 3, 7, 0, 5, 14
		// The trailing fries 5 and drink 14 are split off; the nine layers stay in hamburger,
		// ended by -1.
		assertArrayEquals(new int[]{0, 11, 0, 11, 9, 2, 3, 7, 0, -1}, Arrays.copyOf(gs.hamburger, 10));
		assertEquals(5, gs.frytki);
		assertEquals(14, gs.napoj);
		// ile_skladnikow is one less than the layer count: 8 for the nine layers here, 3 for the
		// four below.
		assertEquals(8, gs.ile_skladnikow);
		draw(gs, 1, 5); // 0, 10, 3, 0, 13
		// An order with no fries leaves frytki at -1.
		assertEquals(-1, gs.frytki);
		assertEquals(13, gs.napoj);
		assertEquals(3, gs.ile_skladnikow);
	}

	@Test
	void onlyTheNextLayerIsAcceptedAndAWrongTapCostsNoLife() {
		GameHarness h = new GameHarness();
		GameScreen gs = h.game.gameScreen;
		h.game.menuScreen.sfo = true;
		draw(gs, 0, 0); // 0, 10, 3, 0
		// 10 is the second layer, not the first (0), so ktory stays 0 and only the wrong sound
		// plays.
		gs.sprawdz_skladnik(10);
		assertEquals(0, gs.ktory);
		verify(AudioModule.wrong).play(0.7f);
		assertArrayEquals(new boolean[]{true, true, true}, gs.lives);
		gs.sprawdz_skladnik(0);
		gs.sprawdz_skladnik(10);
		assertEquals(2, gs.ktory);
		// Once 0 is taken, 10 is the expected layer, so ktory reaches 2 and the wrong sound has
		// still played just once.
		verify(AudioModule.wrong).play(0.7f);
	}

	@Test
	void anOrderNeedsEveryLayerItsDrinkAndItsFries() {
		GameScreen gs = new GameHarness().game.gameScreen;
		draw(gs, 9, 2);
		// Filling wykonane 0 to 8 with 20 makes every layer count as done; one slot at 19 fails
		// the check.
		Arrays.fill(gs.wykonane, 0, 9, 20);
		assertFalse(gs.sprawdz_zamowienie());
		gs.napojW = 14;
		assertFalse(gs.sprawdz_zamowienie());
		gs.frytkiW = 5;
		assertTrue(gs.sprawdz_zamowienie());
		gs.wykonane[8] = 19;
		assertFalse(gs.sprawdz_zamowienie());
		gs.wykonane[8] = 20;
		gs.napojW = 13;
		assertFalse(gs.sprawdz_zamowienie());
	}

	@Test
	void ordersOfMoreThanTenLayersCanBeCompleted() {
		GameHarness h = new GameHarness();
		GameScreen gs = h.game.gameScreen;
		GameFlowTest.tapPlay(h);
		// Order 3 of day 4 has 11 layers, so hamburger must hold at least twelve entries with its
		// -1.
		draw(gs, 4, 3); // 11 layers
		GameFlowTest.startDay(h);
		GameFlowTest.playOrder(h);
		assertTrue(gs.goodF > 0);
	}

	@Test
	void livesGoFromTheLastSlotAndAMissWithNoneLeftEndsTheGame() {
		GameScreen gs = new GameHarness().game.gameScreen;
		gs.oneInit();
		gs.livesminus();
		assertArrayEquals(new boolean[]{true, true, false}, gs.lives);
		gs.livesminus();
		assertArrayEquals(new boolean[]{true, false, false}, gs.lives);
		gs.livesminus();
		assertFalse(gs.lives[0]);
		assertFalse(gs.fadeout);
		// The fourth miss, with no life left, sets what to gameend and starts the fade-out.
		gs.livesminus();
		assertEquals("gameend", gs.what);
		assertTrue(gs.fadeout);
	}

	@Test
	void fadeInEndsOnceAndFadeOutStaysDone() {
		ExtendScreen screen = new ExtendScreen();
		assertFalse(screen.fadeIn(0.2f));
		assertTrue(screen.fadeIn(0.2f));
		assertEquals(1f, screen.alpha);
		assertFalse(screen.fadeIn(0.2f));
		screen.fadeout = true;
		assertFalse(screen.fadeOut(0.2f));
		assertTrue(screen.fadeOut(0.2f));
		assertTrue(screen.fadeOut(0.2f));
	}

}
