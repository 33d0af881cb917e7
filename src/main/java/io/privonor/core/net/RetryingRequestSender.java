/*
 * Sends one HttpRequest through NetworkHelper.enqueue and decides, per response, whether to resend
 * it or hand the result to the data callback. retryOrDeliver raises the attempt counter on each
 * failed or missing response, then asks shouldRetry. It either calls resend or delivers the
 * response, together with the callback, to onResponse. resend delays the retry of a 425 reply by
 * 400 ms on the main looper.
 */
package io.privonor.core.net;

import android.os.Handler;
import android.os.Looper;

import app.animation.DeferredTask;
import io.privonor.sdk.internal.DeviceInfoKt;

public final class RetryingRequestSender {
    public final HttpRequest request;
    public final ApiResponseHandler callback;

    public RetryingRequestSender(HttpRequest request, boolean postInParallel, ApiResponseHandler callback) {
        this.request = request;
        this.callback = callback;
    }

    public static boolean shouldRetry(HttpRequest request, HttpResponse response) {
        if (response == null) {
            return true;
        }
        // Replies with 406 or 403, and any URL containing payout, are never retried whatever the
        // status; a null response always is.
        if (response.code == 406) {
            LoggerHolder.LOGGER.getValue()
                    .debug("Response has code 406 (fraud), so don't retry")
                    .withTag(CampaignLoader.LOG_TAG)
                    .log();
            return false;
        }
        if (response.code == 403) {
            LoggerHolder.LOGGER.getValue()
                .debug("Response has code 403 (disabled SDK or mismatched SDK), so don't retry")
                .withTag(CampaignLoader.LOG_TAG)
                .log();
            return false;
        }
        if (request.url != null && request.url.contains("payout")) {
            LoggerHolder.LOGGER.getValue()
                .debug("Response is from a payout request, so don't retry")
                .withTag(CampaignLoader.LOG_TAG)
                .log();
            return false;
        }
        // Otherwise only unsuccessful responses are retried.
        return !response.isSuccessful();
    }

    public final void resend(final int counter, HttpResponse response, ComicEpisodesViewModel dataCallback) {
        // A 425 retry is posted to the main thread through DeferredTask instead of being enqueued
        // now; other codes are enqueued at once.
        if (response != null && response.code == 425) {
            Handler mainThreadHandler = new Handler(Looper.getMainLooper());
            Runnable runnable = new DeferredTask(this, counter, dataCallback, 15);
            mainThreadHandler.postDelayed(runnable, 400L);
            return;
        }
        NetworkHelper.enqueue(request, new RetryResultHandler(this, counter, dataCallback));
    }

    public final void sendRequest(int counter, ComicEpisodesViewModel dataCallback) {
        NetworkHelper.enqueue(request, new RetryResultHandler(this, counter, dataCallback));
    }

    public final void retryOrDeliver(int counter, HttpResponse resp0, ApiResponseHandler callback,
                               ComicEpisodesViewModel dataCallback) {
        // The counter rises only on failure. For a plain 500 starting from 0, failures at counters
        // 1, 2 and 3 are retried, and the fourth makes it 4 and is delivered, so there are at most
        // four sends. A 425 allows only counter 1: one delayed retry, then delivery.
        if (resp0 == null || !resp0.isSuccessful()) {
            counter++;
        }
        if (shouldRetry(request, resp0) && counter <= (resp0 != null && resp0.code == 425 ? 1 : 3)) {
            LoggerHolder.LOGGER.getValue().debug("Retry for network request")
                    .withTag(CampaignLoader.LOG_TAG)
                    .withData(DeviceInfoKt.logDataOf(
                            "endpoint", request.url,
                            "counter", counter))
                    .log();
            resend(counter, resp0, dataCallback);
        } else if (dataCallback != null) {
            dataCallback.onResponse(resp0, callback);
        }
    }
}
