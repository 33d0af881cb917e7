/*
 * Builds a lookup table from AppState ordinals to the small case numbers 1 (FOREGROUND) and 2
 * (BACKGROUND), so a switch can branch on the int.
 */
package io.privonor.foundation;

import io.privonor.internal.lifecycle.AppState;

public abstract class AppStateSwitchMap {
	@SuppressWarnings("MutablePublicArray")
	public static final int[] $SwitchMap$io$privonor$internal$lifecycle$AppState;

	static {
		// Sized to all AppState constants. Slots for constants not assigned below stay 0.
		int[] map = new int[AppState.values().length];
		// Each assignment is guarded on its own, so a missing constant leaves only its own slot at
		// 0.
		try {
			map[AppState.FOREGROUND.ordinal()] = 1;
		} catch (NoSuchFieldError ignored) {
		}

		try {
			map[AppState.BACKGROUND.ordinal()] = 2;
		} catch (NoSuchFieldError ignored) {
		}

		$SwitchMap$io$privonor$internal$lifecycle$AppState = map;
	}
}
