/*
 * Forwards to an external helper with the arguments reordered: start, end, then text last.
 */
package com.lorvarix.library.data.core;

public abstract class StringRangeHelper {

	public static int checkStringRange(String text, int start, int end) {
		return androidx.datastore.preferences.protobuf.a_2.b(start, end, text);
	}
}
