/*
 * Holder class with two empty constructors and no state.
 */
package io.privonor.foundation;

public final class UtilityHolder {
	public UtilityHolder() {
	}

	public UtilityHolder(int i) {
	}
}
