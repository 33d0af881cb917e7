// Stand-in for the Tapjoy SDK, which cannot be had here: nothing connects, no content is offered, no currency is credited.
package com.tapjoy;

public interface TJActionRequest {
    String getRequestId();

    String getToken();

    void completed();

    void cancelled();
}
