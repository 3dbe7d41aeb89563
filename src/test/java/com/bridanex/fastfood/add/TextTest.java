/*
 * Checks that Bfonts and Bfonts2 record a hit box starting where a centred string is drawn, and
 * that IntToString.conv writes zero, negatives and ten-digit numbers.
 */
package com.bridanex.fastfood.add;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.bridanex.fastfood.GameHarness;
import org.junit.jupiter.api.Test;

class TextTest {

	@Test
	void centredTextHitBoxStartsAtTheDrawnLeftEdge() {
		// Built for its side effects: starting the game loads the fonts into Bfonts and Bfonts2,
		// and the harness sets up the mocked GL the SpriteBatch needs.
		new GameHarness();
		SpriteBatch batch = new SpriteBatch();
		batch.begin();
		// Centring in a box at x 50, 200 wide puts the text at 50 + (200 - width) / 2; probes one
		// unit either side of that, at y 290 just under the 300 given to render, must fall in and
		// out.
		float left = 50 + (200 - new GlyphLayout(Bfonts.font, "PLAY").width) / 2;
		Bfonts.render(batch, "PLAY", 50, 300, 200, "CENTER");
		assertTrue(Bfonts.overRect(left + 1, 290));
		assertFalse(Bfonts.overRect(left - 1, 290));
		left = 50 + (200 - new GlyphLayout(Bfonts2.font, "PLAY").width) / 2;
		Bfonts2.render(batch, "PLAY", 50, 300, 200, "CENTER");
		assertTrue(Bfonts2.overRect(left + 1, 290));
		assertFalse(Bfonts2.overRect(left - 1, 290));
		batch.end();
	}

	@Test
	void convWritesZeroNegativesAndLongNumbers() {
		assertEquals("1234567890", IntToString.conv(1234567890));
		assertEquals("0", IntToString.conv(0));
		assertEquals("-123", IntToString.conv(-123));
		assertEquals("7", IntToString.conv(7));
	}

}
