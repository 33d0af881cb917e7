/*
 * Posts or removes one engagement notification per app, based on the records in AppDatabase.
 * showEngageNotifications walks every record once: when the config flag is off it cancels them
 * all. Otherwise partner apps are cancelled, engage-enabled apps with no recorded playtime get an
 * ongoing notification plus an analytics event, and the rest are cancelled. Posting and cancelling
 * share one tag and id scheme (the package name, and its hash code plus 4367), which is what lets
 * cancelNotification remove what was posted.
 */
package io.privonor.core.net;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import app.util6.CommonUtils;
import io.privonor.logger.LogTag;
import io.privonor.sdk.R;
import io.privonor.sdk.internal.NotificationBroadcastReceiver;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class EngageNotificationHelper {

    /**
     * getAndSet returns the old value, so only the first call of showEngageNotifications in a
     * process gets past the check; no code in this class sets it back to false.
     */
    public static final AtomicBoolean engageNotificationGuard = new AtomicBoolean();

    public static final LogTag logTag = LogTags.NOTIFICATION;

    public static void showEngageNotifications(Context context) {
        // A null context returns before the guard is touched, so a later call with a real context
        // can still run.
        if (context == null) {
            return;
        }
        if (engageNotificationGuard.getAndSet(true)) {
            return;
        }
        Collection<AppRecord> values = AppDatabase.Companion.getInstance(context)
                .getAppRecords()
                .values();

        // When the flag is absent its default of false applies, and every known app's notification
        // is cancelled.
        KeyValueStore store = SdkState.config.getValue();
        boolean enableEngageNotification = store.preferences.get("config_EnableEngageNotification", false);
        if (!enableEngageNotification) {
            for (AppRecord item: values) {
                cancelNotification(context, item.packageName);
            }
            return;
        }

        for (AppRecord appRecord : values) {
            if (appRecord.partnerApp) {
                // A null name is only logged; the partner app's notification is cancelled either
                // way.
                if (appRecord.appName == null) {
                    LoggerHolder.LOGGER.getValue().warn("Partner App name is null. This is used in user notification.")
                            .withTag(logTag)
                            .withError(new Exception("Partner App name is null"))
                            .log();
                }
                cancelNotification(context, appRecord.packageName);
                continue;
            }
            if (appRecord.engageEnabled) {
                String packageName = appRecord.packageName;

                // Playtime is stopTime minus startTime, summed over all activity log entries, and
                // an app with no entries sums to 0 and qualifies. Example: entries 1000 to 4000
                // and 5000 to 5000 give 3000, so no notification is posted.
                long total = 0;
                TreeSet<AppActivityLogEntry> logs = AppDatabase.Companion.getInstance(context).getActivityLogs(packageName);
                for (AppActivityLogEntry log: logs) {
                    total += (log.stopTime - log.startTime);
                }
                if (total <= 0) {
                    try {
                        // Falls back to rewards when config_Currency is unset. The currency fills
                        // the title's format argument and the app name fills the text's.
                        String privonorCurrency = (String) SdkState.config.getValue()
                                .get("config_Currency", String.class, "rewards");
                        String appName = appRecord.appName;
                        String title = context.getResources().getString(R.string.privonor_sdk_engagement_notification_title, privonorCurrency);
                        String description = context.getResources().getString(R.string.privonor_sdk_engagement_notification_text, appName);
                        Bitmap bitmap = IconUtils.getIconForPackage(context, packageName);

                        // The channel is created before the builder posts to the playtime_default
                        // channel id.
                        RewardNotifications.createNotificationChannel2(context);
                        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "playtime_default");
                        builder.setContentTitle(title);
                        builder.setContentText(description);
                        builder.setTicker(description);
                        builder.setSmallIcon(R.drawable.privonor_sdk_ic_games);
                        RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory
                                .create(context.getResources(), bitmap);
                        drawable.setCircular(true);
                        Bitmap bitmap2 = IconUtils.drawableToBitmap(drawable);
                        builder.setLargeIcon(bitmap2);
                        builder.setPriority(NotificationCompat.PRIORITY_MAX);
                        // Ongoing stops the user from swiping the notification away, while
                        // auto-cancel removes it when it is tapped.
                        builder.setOngoing(true);
                        builder.setAutoCancel(true);
                        Intent intent = new Intent(context, NotificationBroadcastReceiver.class);
                        intent.putExtra("privonor_action", "open_app");
                        intent.putExtra("app_id", packageName);
                        intent.putExtra("privonor_user_event", "app_engage_clicked");
                        // The package's hash code is the PendingIntent request code, so each
                        // package gets its own broadcast intent, and with FLAG_UPDATE_CURRENT a
                        // repeat post replaces its extras. The notification id adds 4367 to the
                        // same hash, and cancelNotification must use the same tag and offset.
                        int requestId = packageName.hashCode();
                        PendingIntent pendingIntent = PendingIntent.getBroadcast(
                                context,
                                requestId,
                                intent,
                                getNotificationFlags()
                        );
                        builder.setContentIntent(pendingIntent);

                        // If the manager is null nothing is posted, but the analytics event below
                        // is still dispatched.
                        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                        if (manager != null) {
                            manager.notify(packageName, requestId + 4367, builder.build());
                        }

                        Map<String, String> eventData = new HashMap<>();
                        eventData.put("AppID", packageName);
                        Map<String, String> eventParams = new HashMap<>();
                        AnalyticsEvent e = new AnalyticsEvent("app_engage_created", EventSource.SYSTEM, eventParams, eventData, null);
                        SdkState.eventDispatcher.getValue().dispatch(context, e, null);
                    } catch (Exception e) {
                        CommonUtils.logError(
                                LoggerHolder.LOGGER.getValue().warn("Unexpected error"),
                                new LogTag[]{logTag},
                                e
                        );
                    }
                }
            }
            // Playtime is summed again to decide whether to skip the cancel below. An
            // engage-enabled app with a positive total falls through, and its notification is
            // cancelled.
            if (appRecord.engageEnabled) {
                String packageName = appRecord.packageName;
                long total = 0;
                TreeSet<AppActivityLogEntry> logs = AppDatabase.Companion.getInstance(context).getActivityLogs(packageName);
                for (AppActivityLogEntry log: logs) {
                    total += (log.stopTime - log.startTime);
                }
                // the engage notification shown above stays visible
                if (total <= 0) {
                    continue;
                }
            }
            // Reached by engage-disabled apps and by engage-enabled apps with positive playtime.
            cancelNotification(context, appRecord.packageName);
        }
    }

    /**
     * Removes the notification keyed by tag packageName and id hashCode plus 4367. Errors,
     * including the NullPointerException from a null packageName, are logged, not thrown.
     */
    public static void cancelNotification(Context context, String packageName) {
        try {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (manager != null) {
                manager.cancel(packageName, packageName.hashCode() + 4367);
            }
        } catch (Exception e) {
            CommonUtils.logError(
                    LoggerHolder.LOGGER.getValue().warn("Unexpected error"),
                    new LogTag[]{logTag},
                    e
            );
        }
    }

    public static int getNotificationFlags() {
        // Android 12 and higher need an explicit mutability flag
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE : PendingIntent.FLAG_UPDATE_CURRENT;
    }
}
