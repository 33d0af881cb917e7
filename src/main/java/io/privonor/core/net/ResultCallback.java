/*
 * Callback pair for a request: it receives one ApiResponse on success, or the exception on
 * failure.
 */
package io.privonor.core.net;

public interface ResultCallback {
    void onResponse(ApiResponse apiResponse);

    void onError(Exception ex);
}
