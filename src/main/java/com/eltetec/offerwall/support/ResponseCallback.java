package com.eltetec.offerwall.support;

/**
 * Result of one offerwall request, delivered on the main thread: the response body on an HTTP 2xx,
 * otherwise the status code (0 when no response came) and a message or the error body.
 */
public interface ResponseCallback {
    void onSuccess(String response);

    void onFailure(int code, String message);
}
