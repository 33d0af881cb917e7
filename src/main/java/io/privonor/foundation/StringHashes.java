/*
 * Static helper that passes a string, offset and count to another package's routine.
 */
package io.privonor.foundation;

public abstract class StringHashes {
	public static int hashRange(String string, int offset, int count) {
		return androidx.datastore.preferences.protobuf.a_2.b(offset, count, string);
	}
}
