/*
 * Passes the flag and both int choices, in order, to an external helper.
 */
package com.lorvarix.library.data.core.billing;

public abstract class BillingBooleanHelper {

	public static int chooseByFlag(boolean condition, int ifTrue, int ifFalse) {
		return androidx.compose.animation.a_2.j(condition, ifTrue, ifFalse);
	}
}
