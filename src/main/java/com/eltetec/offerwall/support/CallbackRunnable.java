/*
 * Runnable that calls one of two HttpRequestClient failure reporters with the stored text and
 * callback. Kind 0 selects invokeReportFinalFailure, and every other kind value, not only 1,
 * selects invokeReportFailure.
 */
package com.eltetec.offerwall.support;

public final class CallbackRunnable implements Runnable {
    public final int kind;
    public final HttpRequestClient handler;
    public final String text;
    public final ResponseCallback callback;

    public CallbackRunnable(HttpRequestClient handler, String text, ResponseCallback callback, int kind) {
        this.kind = kind;
        this.handler = handler;
        this.text = text;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                HttpRequestClient.invokeReportFinalFailure(handler, text, callback);
                return;
            default:
                HttpRequestClient.invokeReportFailure(handler, text, callback);
        }
    }
}
