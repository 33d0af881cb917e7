// Stand-in for the Tapjoy SDK, which cannot be had here: nothing connects, no content is offered, no currency is credited.
package com.tapjoy;

public class TJError {
    static final int UNAVAILABLE = -1;
    static final String UNAVAILABLE_MESSAGE = "Tapjoy is not available in this build";

    public final int code;
    public final String message;

    public TJError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
