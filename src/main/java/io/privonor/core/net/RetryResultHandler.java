/*
 * Carries what one network attempt needs for its result: the RetryingRequestSender to retry
 * through, the attempt counter and the data callback. logError is the shared logger, tagged with
 * CampaignLoader's tag, for failures while submitting or running results.
 */
package io.privonor.core.net;

import io.privonor.logger.LogTag;

import app.util6.CommonUtils;

public final class RetryResultHandler {

    public final int retryCount;
    public final RetryingRequestSender retrier;
    public final ComicEpisodesViewModel listener;

    public RetryResultHandler(RetryingRequestSender retrier, int retryCount, ComicEpisodesViewModel listener) {
        this.retrier = retrier;
        this.retryCount = retryCount;
        this.listener = listener;
    }

    public static void logError(Exception e) {
        CommonUtils.logError(
                LoggerHolder.LOGGER.getValue().warn("Error running results"),
                new LogTag[]{CampaignLoader.LOG_TAG},
                e
        );
    }
}
