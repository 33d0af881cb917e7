/*
 * Starts Playtime initialisation in the background, and sends the user to the system usage access
 * screen when the app lacks that permission. requestUsageAccess registers a UsageWatchListener on
 * the usage stats app op before opening settings, and schedules the listener's removal 30 seconds
 * later on the main thread. The listener receives the callback, the dispatcher, the context and a
 * PendingIntent that reopens the calling activity. If the usage settings screen cannot be opened,
 * three further settings targets are tried in turn.
 */
package io.privonor.core.net;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import io.privonor.logger.JoeLogger;
import io.privonor.logger.LogTag;
import io.privonor.sdk.PlaytimeInitialisationListener;
import io.privonor.sdk.internal.DeviceInfoKt;

import kotlin.Unit;

public final class UsagePermissionHelper {

    public static final LogTag LOG_TAG = LogTags.PLAYTIME;

    public UsagePermissionHelper() {
    }

    public UsagePermissionHelper(int unused) {
    }

    /**
     * Hands the work to TaskExecutor, so the caller does not run the initialisation itself.
     */
    public static void initUsageListener(final Context ctx) {
        TaskExecutor.execute(() -> requestPlaytimeInit(ctx));
    }

    public static Unit requestPlaytimeInit(Context context) {
        try {
            // Passing a null listener supplies no completion callback; any failure is only logged
            // at debug level.
            DeviceInfoKt.initPlaytime(context, (PlaytimeInitialisationListener) null);
        } catch (Exception e) {
            JoeLogger.Log log = ((JoeLogger) LoggerHolder.LOGGER.getValue())
                    .debug("execPermissionAllowedRequest exception");
            log.withData("message", e.getMessage());
            log.withTag(LOG_TAG);
            log.log();
        }
        return null;
    }

    public void requestUsageAccess(Activity activity, PermissionCallback callback) {
        Context ctx = activity.getApplicationContext();
        // Does nothing when access is already granted, and the callback is not invoked on that
        // path.
        if (!DeviceInfoKt.hasUsageAccess(ctx)) {
            PlaytimeEventDispatcher eventDispatcher = null;
            try {
                // A missing dispatcher is tolerated: the variable stays null and the analytics
                // event below is skipped.
                eventDispatcher = (PlaytimeEventDispatcher) SdkState.EVENT_DISPATCHER.getValue();
            } catch (Exception e) {
                JoeLogger.Log log = ((JoeLogger) LoggerHolder.LOGGER.getValue()).debug("Unable to get EventManager");
                log.withData("message", e.getMessage());
                log.withTag(LOG_TAG);
                log.log();
            }
            final AppOpsManager appOpsManager = (AppOpsManager) ctx.getSystemService(Context.APP_OPS_SERVICE);

            // Edits the activity's own intent object, adding the source extra and flags, before
            // wrapping it. FLAG_UPDATE_CURRENT replaces the extras on an existing matching
            // PendingIntent, and Android 12 and later require a mutability flag such as
            // FLAG_IMMUTABLE.
            final Intent callbackIntent = activity.getIntent();
            callbackIntent.putExtra("source", "usage_screen");
            callbackIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            final PendingIntent pendingIntent = PendingIntent.getActivity(ctx, 0, callbackIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

            final UsageWatchListener onOpChangedListener = new UsageWatchListener(this, pendingIntent, eventDispatcher, ctx, callback, appOpsManager);
            // Watching starts before settings open, so that a change made there is observed.
            appOpsManager.startWatchingMode(AppOpsManager.OPSTR_GET_USAGE_STATS, ctx.getPackageName(), onOpChangedListener);
            if (eventDispatcher != null) {
                eventDispatcher.dispatch(ctx, new AnalyticsEvent("usage_permission_callback_watch_started", EventSource.USER), null);
            }

            // Stops watching after 30 * 1000 = 30000 ms, whether or not the permission changed.
            new Handler(Looper.getMainLooper()).postDelayed(() -> stopUsageWatching(appOpsManager, onOpChangedListener), 30 * 1_000L);

            Intent intent = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
            // The app's own package is set as the target only on Android 10 (Q) and later.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                intent.setData(Uri.fromParts("package", ctx.getPackageName(), null));
            }
            // The fallback chain is the generic usage access screen, then the Settings SubSettings
            // component, then the security settings activity. The warning is logged only if the
            // generic screen opened, and a failure of the last attempt propagates to the caller.
            try {
                activity.startActivity(intent);
            } catch (Throwable t) {
                try {
                    activity.startActivity(new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS));
                    JoeLogger.Log log = ((JoeLogger) LoggerHolder.LOGGER.getValue())
                            .warn("Usage Permission Redirect Failed With PackageName");
                    log.withTag(LOG_TAG);
                    log.withError(t);
                    log.log();
                } catch (Throwable th) {
                    try {
                        Intent fallbackIntent = new Intent();
                        fallbackIntent.setComponent(new ComponentName("com.android.settings", "com.android.settings.SubSettings"));
                        activity.startActivity(fallbackIntent);
                    } catch (Throwable lastTry) {
                        Intent fallbackIntent = new Intent();
                        fallbackIntent.setComponent(new ComponentName("com.android.settings", "com.android.settings.Settings$SecuritySettingsActivity"));
                        activity.startActivity(fallbackIntent);
                    }
                }
            }
        }
    }

    /**
     * Removes the listener from the given AppOpsManager; the delayed stop above calls this.
     */
    public static void stopUsageWatching(AppOpsManager appOpsManager, AppOpsManager.OnOpChangedListener listener) {
        appOpsManager.stopWatchingMode(listener);
    }
}
