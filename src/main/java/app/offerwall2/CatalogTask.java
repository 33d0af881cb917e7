/*
 * Runnable that opens an offerwall catalog for an activity, but only while that activity is still
 * usable. Before either call, it checks that the activity is neither finishing nor destroyed. If
 * it is, the task logs a warning, sets MilaviaPrivonorManager.f to null and reports the failure
 * through the callback's onError when a callback was given. Variant, activity, callback and
 * options are fixed at construction, so each instance always takes the same branch.
 */
package app.offerwall2;

import android.app.Activity;

import com.milavia.sdk.privonor.MilaviaPrivonorManager;
import com.milavia.sdk.offerwall.OfferwallCallback;
import com.milavia.sdk.utils.MilaviaLogger;

import io.privonor.sdk.PlaytimeOptions;

public final class CatalogTask implements Runnable {
    public final int variant;
    public final Activity activity;
    /**
     * May be null: the abort path checks it before calling onError, and the launch calls receive
     * it as passed.
     */
    public final OfferwallCallback callback;
    public final PlaytimeOptions options;

    public CatalogTask(Activity activity, OfferwallCallback offerwallCallback, PlaytimeOptions playtimeOptions, int i) {
        this.variant = i;
        this.activity = activity;
        this.callback = offerwallCallback;
        this.options = playtimeOptions;
    }

    @Override
    public final void run() {
        // Variant 0 calls MilaviaPrivonorManager.c; any other value launches the catalog through
        // access$launchCatalog.
        switch (this.variant) {
            case 0:
                Activity activity = this.activity;
                OfferwallCallback offerwallCallback = this.callback;
                PlaytimeOptions playtimeOptions = this.options;
                MilaviaPrivonorManager milaviaPrivonorManager = MilaviaPrivonorManager.INSTANCE;
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    MilaviaPrivonorManager.c(activity, offerwallCallback, playtimeOptions);
                    return;
                } else {
                    MilaviaLogger.w("MilaviaPrivonorManager", "⚠️ Activity is finishing/destroyed; aborting showCatalog");
                    // Set to null before onError runs, so the callback already sees it cleared.
                    MilaviaPrivonorManager.f = null;
                    if (offerwallCallback != null) {
                        offerwallCallback.onError("Activity is finishing");
                        return;
                    }
                    return;
                }
            default:
                Activity activity2 = this.activity;
                OfferwallCallback offerwallCallback2 = this.callback;
                if (!activity2.isFinishing() && !activity2.isDestroyed()) {
                    // Here options come before the callback, the reverse of the order passed to c
                    // in variant 0.
                    MilaviaPrivonorManager.access$launchCatalog(MilaviaPrivonorManager.INSTANCE, activity2, this.options, offerwallCallback2);
                    return;
                } else {
                    MilaviaLogger.w("MilaviaPrivonorManager", "⚠️ Activity is finishing/destroyed; aborting showCatalog");
                    // Same abort path as variant 0.
                    MilaviaPrivonorManager.f = null;
                    if (offerwallCallback2 != null) {
                        offerwallCallback2.onError("Activity is finishing");
                        return;
                    }
                    return;
                }
        }
    }
}
