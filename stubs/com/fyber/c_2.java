// Stand-in for the Fyber offer-wall SDK's user settings, which cannot be had here: nothing is recorded.
package com.fyber;

/** The SDK's current user. */
public final class c_2 {
    private c_2() {}

    /** Sets the user id for the SDK; with no SDK there is nothing to set. */
    public static void a(String userId) {
    }
}
