/*
 * When run, makes the activity evaluate a script that calls document.onTrackingLinkLoaded with the
 * tracking link. The && guard skips the call when the page has not defined that function.
 */
package io.privonor.core.net;

import io.privonor.sdk.internal.PrivonorActivity;

import org.json.JSONObject;

public final class TrackingLinkRunnable2 implements Runnable {
    public final String trackingLink;
    public final PrivonorActivity activity;

    public TrackingLinkRunnable2(PrivonorActivity activity, final String trackingLink) {
        this.trackingLink = trackingLink;
        this.activity = activity;
    }

    @Override
    public void run() {
        // The link is passed as an escaped JavaScript string literal.
        activity.evaluateScript("document.onTrackingLinkLoaded && document.onTrackingLinkLoaded("
                + JSONObject.quote(trackingLink) + ");");
    }
}
