/*
 * Routes the outcome of an s2s click request back to the activity that made it. The click URL,
 * campaign ID and placement ID are captured at construction and passed along. Errors are logged as
 * warnings before the activity is told.
 */
package io.privonor.core.net;

import io.privonor.logger.JoeLogger;
import io.privonor.sdk.internal.PrivonorActivity;

public final class S2sClickCallback implements ResultCallback {
    public final PrivonorActivity activity;
    public final String clickUrl;
    public final String campaignId;
    public final String placementId;

    public S2sClickCallback(PrivonorActivity activity, String clickUrl, String campaignId, String placementId) {
        this.activity = activity;
        this.clickUrl = clickUrl;
        this.campaignId = campaignId;
        this.placementId = placementId;
    }

    @Override
    public void onResponse(ApiResponse response) {
        // Only the click URL goes with the response; the campaign and placement IDs are used on
        // the error path.
        activity.onS2sClickResponse(response, clickUrl);
    }

    @Override
    public void onError(Exception ex) {
        JoeLogger.Log log = ((JoeLogger) LoggerHolder.LOGGER.getValue()).warn("unable to execute s2s Click");
        log.withError(ex);
        log.withTag(PrivonorActivity.TAG);
        log.log();
        activity.onS2sClickError(campaignId, placementId, clickUrl, ex);
    }
}
