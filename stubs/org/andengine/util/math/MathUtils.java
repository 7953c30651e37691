/* Stand-in for the game engine AndEngine, written from this game's calls alone: it draws nothing. */
package org.andengine.util.math;

import java.util.Random;

public class MathUtils {
	/** The one source of random numbers, which a test may seed. */
	public static final Random RANDOM = new Random();

	/** Both bounds included. */
	public static int random(int pMin, int pMax) {
		return pMin + RANDOM.nextInt(pMax - pMin + 1);
	}

	public static float random(float pMin, float pMax) {
		return pMin + RANDOM.nextFloat() * (pMax - pMin);
	}

	public static float atan2(float pY, float pX) {
		return (float) Math.atan2(pY, pX);
	}
}
