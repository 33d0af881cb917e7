// Stand-in for the Tapjoy SDK, which cannot be had here: nothing connects, no content is offered, no currency is credited.
package com.tapjoy;

public final class TapjoyLog {
    private TapjoyLog() {}

    /** Logs nothing. */
    public static void d(String message) {}
}
