package com.bridanex.fastfood.helpers;

import java.util.Random;

/**
 * Xorshift generator: Random's methods all draw their bits from next.
 */
public class XSRandom extends Random {

	private long seed;

	public XSRandom(long seed) {
		this.seed = seed;
	}

	@Override
	protected int next(int nbits) {
		long x = seed;
		x ^= (x << 21);
		x ^= (x >>> 35);
		x ^= (x << 4);
		seed = x;
		// This keeps the low nbits bits, as Random expects, so nbits 32 keeps them all.
		x &= ((1L << nbits) - 1);
		return (int) x;
	}

}
