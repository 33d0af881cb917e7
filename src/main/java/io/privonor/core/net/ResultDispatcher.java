/*
 * Hands a finished HTTP response back to the retrying sender that issued it, and that sender
 * decides whether to retry or deliver.
 */
package io.privonor.core.net;

import io.privonor.logger.JoeLogger;
import io.privonor.logger.LogTag;

public final class ResultDispatcher {
    public final RetryResultHandler request;

    public ResultDispatcher(RetryResultHandler retryResultHandler) {
        this.request = retryResultHandler;
    }

    public final void dispatchResult(Object result) {
        // The result must be an HttpResponse. The cast sits outside the try, so a wrong type
        // propagates to the caller instead of being logged.
        HttpResponse httpResponse = (HttpResponse) result;
        RetryResultHandler retryResultHandler = this.request;
        try {
            RetryingRequestSender retryingRequestSender = retryResultHandler.retrier;
            retryingRequestSender.retryOrDeliver(retryResultHandler.retryCount, httpResponse, retryingRequestSender.callback, retryResultHandler.listener);
        } catch (Exception e) {
            CommonUtils.logError(((JoeLogger) LoggerHolder.LOGGER.getValue()).warn("Error running results"), new LogTag[]{CampaignLoader.logTag}, e);
        }
    }
}
