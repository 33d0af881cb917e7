/*
 * Applies one download progress update to the offerwall activity's progress bar. When the download
 * is complete, it starts loading the web bundle unless storage already records the bundle as
 * loaded. It reaches views and storage through the fragment's activity reference, so it must run
 * on the thread that owns those views.
 */
package io.privonor.core.net;

import android.content.Context;

import io.privonor.logger.JoeLogger;
import io.privonor.sdk.internal.PrivonorActivity;

public final class OfferwallProgressRunnable implements Runnable {
    public final CollectionDetailFragment activityHolder;
    public final long maxProgress;
    public final long progress;
    public final Context context;

    public OfferwallProgressRunnable(CollectionDetailFragment activityHolder, long maxProgress, long progress, Context context) {
        this.activityHolder = activityHolder;
        this.maxProgress = maxProgress;
        this.progress = progress;
        this.context = context;
    }

    @Override
    public void run() {
        activityHolder.activity.progressBar.setIndeterminate(false);
        // Both values are narrowed to int for the progress bar API, so values above
        // Integer.MAX_VALUE would wrap.
        activityHolder.activity.progressBar.setMax((int) maxProgress);
        activityHolder.activity.progressBar.setProgress((int) progress);

        // Only an exact match triggers completion; for example, progress 100 of max 100 does, but
        // 99 does not.
        if (progress == maxProgress) {
            // A missing "ba" entry defaults to false, so completion handling runs.
            Boolean bundleLoaded = (Boolean) activityHolder.activity.storage.get("ba", Boolean.class, false);
            if (!bundleLoaded) {
                activityHolder.activity.onBundleDownloaded();

                try {
                    // If loading throws, the error and an info line are logged and the activity is
                    // finished.
                    activityHolder.activity.loadWebBundle(context);
                } catch (Exception e) {
                    JoeLogger.Log log = ((JoeLogger) LoggerHolder.LOGGER.getValue())
                            .error("Exception while loading web bundle");
                    log.withError(e);
                    log.withTag(PrivonorActivity.TAG);
                    log.log();
                    JoeLogger.Log infoLog = ((JoeLogger) LoggerHolder.LOGGER.getValue())
                            .info("Device error while loading offerwall");
                    infoLog.withTag(PrivonorActivity.TAG);
                    infoLog.log();
                    activityHolder.activity.finish();
                }
            }
        }
    }
}
