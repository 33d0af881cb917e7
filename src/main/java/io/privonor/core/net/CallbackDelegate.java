/*
 * Adapts ApiResponseHandler callbacks to a ResponseListener: JSON object responses go to
 * onResponse and HTTP errors go to onError, while other response kinds keep ApiResponseHandler's
 * own handling.
 */
package io.privonor.core.net;

import org.json.JSONObject;

public final class CallbackDelegate extends ApiResponseHandler {
    public final ResponseListener delegate;

    public CallbackDelegate(ResponseListener responseListener) {
        this.delegate = responseListener;
    }

    @Override
    public final void logObjectResponse(JSONObject response) {
        this.delegate.onResponse(response);
    }

    @Override
    public final void handleHttpError(HttpStatusException httpStatusException) {
        this.delegate.onError(httpStatusException);
    }
}
