/*
 * Passes a long value with int min and max to an external helper, returning its int.
 */
package com.lorvarix.library.data.core;

public abstract class LongIntHelper {

	public static int narrowLongToInt(long value, int min, int max) {
		return androidx.compose.animation.a_2.D(value, min, max);
	}
}
