/*
 * Starts loading a tracking link into a container view. Outside the main process it reports an
 * error for ptUid at once. Otherwise it wraps all the arguments in a CacheController and queues it
 * on a shared priority executor. The main-thread handler, executor and timer are static and shared
 * by every caller.
 */
package io.privonor.core.net;

import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import io.privonor.logger.JoeLogger;
import io.privonor.logger.LogTag;

import java.util.Timer;
import java.util.concurrent.PriorityBlockingQueue;

public abstract class TrackingLinkLoader {

    public static final LogTag logTag = LogTags.TTL;

    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static final PriorityTaskExecutor executor = new PriorityTaskExecutor(
            new PriorityBlockingQueue<Runnable>(), new TrackingThreadFactory());

    /**
     * The timer's thread name includes the name of whichever thread first initializes this class.
     */
    public static final Timer timer = new Timer("privonor-waiter-" + Thread.currentThread().getName());

    public static void startLoading(@NonNull String url, @NonNull FrameLayout container,
                                    @NonNull String ptUid, @NonNull String adNetworkId,
                                    @NonNull String placementId, @NonNull String campaignId,
                                    @NonNull ClickType clickType, boolean autoClose,
                                    @NonNull TrackingCallback callback) {

        // This check runs before any work, so nothing is queued from another process.
        if (!ProcessUtils.isMainProcess()) {
            ((JoeLogger) LoggerHolder.LOGGER.getValue()).warn("Tracking Link Loader Started on non-main process.")
                    .withTag(logTag)
                    .log();

            callback.onError(ptUid);
            return;
        }

        CacheController controller = new CacheController(url, container, ptUid, adNetworkId,
                placementId, campaignId, clickType, autoClose, callback);
        // execute returns at once; the controller runs later on the executor's threads, in the
        // order set by the priority queue.
        executor.execute(controller);
    }
}
