/*
 * Passes value, min and max unchanged to an external static helper and returns its int.
 */
package com.lorvarix.library.data.core;

public abstract class IntClampHelper {

	public static int clampInt(int value, int min, int max) {
		return androidx.compose.animation.a_2.c(value, min, max);
	}
}
