/*
 * Adapts ApiResponseHandler callbacks to a ResultListener: JSON object responses go to onSuccess
 * and HTTP errors go to onError, while other response kinds keep the base handling.
 */
package io.privonor.core.net;

import org.json.JSONObject;

public final class ResultDelegate extends ApiResponseHandler {
    public final ResultListener delegate;

    public ResultDelegate(ResultListener resultListener) {
        this.delegate = resultListener;
    }

    @Override
    public final void logObjectResponse(JSONObject response) {
        this.delegate.onSuccess(response);
    }

    @Override
    public final void handleHttpError(HttpStatusException httpStatusException) {
        this.delegate.onError(httpStatusException);
    }
}
