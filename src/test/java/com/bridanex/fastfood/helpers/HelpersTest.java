/*
 * Checks XSRandom's bounded draws and Collision.boxS point tests against a sprite's rectangle.
 */
package com.bridanex.fastfood.helpers;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.badlogic.gdx.graphics.g2d.Sprite;
import java.util.HashSet;
import java.util.Set;
import org.junit.jupiter.api.Test;

class HelpersTest {

	@Test
	void xsRandomStaysWithinTheOrderBoundAndVaries() {
		XSRandom rand = new XSRandom(System.nanoTime());
		Set<Integer> seen = new HashSet<>();
		for (int i = 0; i < 200; i++) {
			int n = rand.nextInt(10);
			assertTrue(n >= 0 && n < 10);
			seen.add(n);
		}
		// Two hundred draws over ten values give more than five distinct ones unless the output
		// keeps repeating a few.
		assertTrue(seen.size() > 5);
	}

	@Test
	void boxSCountsEdgesAsOutside() {
		Sprite sprite = new Sprite();
		sprite.setBounds(10, 10, 20, 20);
		assertTrue(Collision.boxS(sprite, 15, 15));
		// The sprite spans 10 to 30 on each axis; points on any edge, such as x 10 or x 30, count
		// as outside.
		assertFalse(Collision.boxS(sprite, 10, 15));
		assertFalse(Collision.boxS(sprite, 30, 15));
		assertFalse(Collision.boxS(sprite, 15, 10));
		assertFalse(Collision.boxS(sprite, 15, 30));
	}

}
