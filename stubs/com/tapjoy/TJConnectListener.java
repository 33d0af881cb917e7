// Stand-in for the Tapjoy SDK, which cannot be had here: nothing connects, no content is offered, no currency is credited.
package com.tapjoy;

public abstract class TJConnectListener {
    public void onConnectSuccess() {}

    public void onConnectFailure(int code, String message) {}
}
