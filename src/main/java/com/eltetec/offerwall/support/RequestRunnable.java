/*
 * Runnable that passes two ints, a URL and a ResponseCallback to HttpRequestClient. Kind 0 calls
 * invokeDeliverResponse and any other kind calls invokeDeliverServerResponse. Every value is fixed
 * at construction, so the runnable can be posted to another thread and run later with the same
 * arguments.
 */
package com.eltetec.offerwall.support;

public final class RequestRunnable implements Runnable {
    public final int kind;
    public final HttpRequestClient handler;
    public final int first;
    public final int second;
    public final String url;
    public final ResponseCallback callback;

    public RequestRunnable(HttpRequestClient handler, int first, int second, String url, ResponseCallback callback, int kind) {
        this.kind = kind;
        this.handler = handler;
        this.first = first;
        this.second = second;
        this.url = url;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                HttpRequestClient.invokeDeliverResponse(handler, first, second, url, callback);
                return;
            default:
                HttpRequestClient.invokeDeliverServerResponse(handler, first, second, url, callback);
        }
    }
}
