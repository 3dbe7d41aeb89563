package com.bridanex.fastfood.helpers;

import static org.junit.jupiter.api.Assertions.assertTrue;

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
		assertTrue(seen.size() > 5);
	}

}
