/*
 * Applies a JSON object response to the stored app records. Every stored record is first marked
 * inactive. Records whose id appears under "Apps" are reactivated and take that entry's ClickUUID.
 * Records whose click id is listed in "RejectedClicks" have it cleared and are deactivated.
 * Install times from pendingUpdates are then copied in, the records are saved, engagement
 * notifications are shown and the pending installs are inserted. The fallback callback receives
 * the raw response last. When "Apps" is absent, nothing is stored and only the callback runs.
 */
package io.privonor.core.net;

import android.content.Context;

import androidx.annotation.NonNull;

import io.privonor.logger.JoeLogger;
import io.privonor.sdk.internal.DeviceInfoKt;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AppsResponseHandler extends ApiResponseHandler {

    public final AppsResponseCallback fallbackHandler;
    public final Context context;

    /**
     * Installs sent with this request. A non-zero installedAt overwrites the matching record's
     * time, and all of them are inserted into the database once the response has been applied.
     */
    public final Collection<InstalledApp> pendingUpdates;

    public AppsResponseHandler(@NonNull Context context, @NonNull AppsResponseCallback fallbackHandler,
                               @NonNull Collection<InstalledApp> pendingUpdates) {
        super();
        this.fallbackHandler = fallbackHandler;
        this.context = context;
        this.pendingUpdates = pendingUpdates;
    }

    @Override
    public final void logObjectResponse(@NonNull JSONObject response) {
        ((JoeLogger) LoggerHolder.LOGGER.getValue()).debug("JSONObject").withData(DeviceInfoKt.logDataOf(new Object[]{"response", response})).withTag(CampaignLoader.logTag).log();

        final JSONObject apps = response.optJSONObject("Apps");
        final JSONArray rejectedClicks = response.optJSONArray("RejectedClicks");
        final HashSet<String> rejectedClickUuids = new HashSet<>();
        // A missing RejectedClicks array leaves the set empty, so no click is rejected.
        if (rejectedClicks != null) {
            for (int i = 0; i < rejectedClicks.length(); i++) {
                rejectedClickUuids.add(rejectedClicks.optString(i));
            }
        }

        if (apps == null) {
            fallbackHandler.onResponse(response);
            return;
        }

        // The map is fetched once and changed in place; its mutated values are what gets saved.
        final Map<String, AppRecord> appRecords = AppDatabase.holder.getInstance(context).getAppRecords();
        // Mark all apps as inactive first
        for (AppRecord app : appRecords.values()) {
            app.active = false;
        }

        final Iterator<String> iterator = apps.keys();
        while (iterator.hasNext()) {
            // Ids in the response with no stored record are skipped; no new record is created for
            // them.
            String appId = iterator.next();
            AppRecord appRecord = appRecords.get(appId);
            if (appRecord == null) {
                // This app is not tracked.
                continue;
            }

            //Mark return installed apps active
            appRecord.active = true;

            JSONObject app = apps.optJSONObject(appId);
            if (app != null) {
                // optString returns "" when ClickUUID is missing, so that app's click id becomes
                // empty. An entry that is not an object keeps the old clickUuid.
                appRecord.clickUuid = app.optString("ClickUUID");
            }
            appRecords.put(appRecord.packageName, appRecord);
        }

        for (AppRecord value : appRecords.values()) {
            // This runs after the Apps pass, so a rejected click overrides the reactivation done
            // just above.
            if (value.clickUuid != null && rejectedClickUuids.contains(value.clickUuid)) {
                value.clickUuid = "";
                value.active = false;
            }
        }

        for (InstalledApp app : pendingUpdates) {
            String packageName = app.packageName;
            if (appRecords.containsKey(packageName)) {
                long installedAt = app.installedAt;
                AppRecord appRecord = appRecords.get(packageName);
                // An installedAt of 0 is treated as unset and leaves the stored value unchanged.
                if (appRecord != null && installedAt != 0) {
                    appRecord.installedAt = installedAt;
                }
            }
        }
        AppDatabase.holder.getInstance(context).saveAppRecords(appRecords.values());
        EngageNotificationHelper.showEngageNotifications(context);

        // Pending installs are inserted only after the records are saved and notifications shown.
        AppDatabase.holder.getInstance(context).insertInstalledApps(pendingUpdates);


        fallbackHandler.onResponse(response);
    }
}
