/*
 * Passes a tracking link into the activity's web page as a JavaScript call.
 */
package io.privonor.core.net;

import io.privonor.sdk.internal.PrivonorActivity;

import org.json.JSONObject;

public final class TrackingLinkRunnable implements Runnable {

    public final PrivonorActivity activity;
    public final String trackingLink;

    public TrackingLinkRunnable(PrivonorActivity activity, String trackingLink) {
        this.activity = activity;
        this.trackingLink = trackingLink;
    }

    @Override
    public void run() {
        // The && guard skips the call when the page defines no handler. quote escapes the link as
        // a JavaScript string literal, so a link that contains a quote stays a single argument. A
        // null link becomes the quoted text null.
        String jsCode = "document.onTrackingLinkLoaded && document.onTrackingLinkLoaded("
                + JSONObject.quote(String.valueOf(trackingLink))
                + ");";
        activity.runJavascript(jsCode);
    }
}
