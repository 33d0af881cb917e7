// Stand-in for the Tapjoy SDK, which cannot be had here: nothing connects, no content is offered, no currency is credited.
package com.tapjoy;

public class TJPlacement {
    private final String name;
    private final TJPlacementListener listener;

    public TJPlacement(String name, TJPlacementListener listener) {
        this.name = name;
        this.listener = listener;
    }

    public String getName() {
        return name;
    }

    /** No content can be had: the listener hears that the request failed. */
    public void requestContent() {
        if (listener != null) {
            listener.onRequestFailure(this, new TJError(TJError.UNAVAILABLE, TJError.UNAVAILABLE_MESSAGE));
        }
    }

    public boolean isContentReady() {
        return false;
    }

    public boolean isContentAvailable() {
        return false;
    }

    public void showContent() {}

    public static void dismissContent() {}
}
