/*
 * Forwards JSON object responses and HTTP errors to another ApiResponseHandler, so one handler can
 * stand in for another. The wrapped handler must be non-null, or both calls throw
 * NullPointerException.
 */
package io.privonor.core.net;

import org.json.JSONObject;

public final class ResponseDelegate extends ApiResponseHandler {
    public final ApiResponseHandler delegate;

    public ResponseDelegate(ApiResponseHandler apiResponseHandler) {
        this.delegate = apiResponseHandler;
    }

    @Override
    public final void logObjectResponse(JSONObject response) {
        this.delegate.logObjectResponse(response);
    }

    @Override
    public final void handleHttpError(HttpStatusException httpStatusException) {
        this.delegate.handleHttpError(httpStatusException);
    }
}
