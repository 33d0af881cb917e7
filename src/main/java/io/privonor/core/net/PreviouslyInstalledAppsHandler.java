/*
 * Builds local campaign records from the previously-installed-apps response. Both the Apps and
 * RewardConfigs objects must be present. For each package in Apps, it loads or creates an
 * AppRecord, fills it from the JSON and turns the package's reward configs into level rows,
 * updating the stored max level along the way. Apps are upserted first, then levels are inserted
 * as one batch, and counts and duration are logged. Any exception is caught and logged with the
 * device tag.
 */
package io.privonor.core.net;

import android.content.Context;

import io.privonor.logger.JoeLogger;
import io.privonor.logger.LogTag;
import io.privonor.sdk.internal.DeviceInfoKt;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

import logging.LogHelper;

public final class PreviouslyInstalledAppsHandler extends ApiResponseHandler {

    public final Context context;

    public PreviouslyInstalledAppsHandler(Context context) {
        super();
        this.context = context;
    }

    @Override
    public void logObjectResponse(JSONObject response) {
        JoeLogger.Log log = ((JoeLogger) LoggerHolder.LOGGER.getValue()).debug("JSONObject response");
        log.withData("response", response);
        log.withTag(DeviceInfoKt.TAG);
        log.log();

        final Set<String> packageNames = new HashSet<>();
        try {
            long time = System.currentTimeMillis();
            final JSONObject installedApps = response.optJSONObject("Apps");
            final JSONObject rewardConfigs = response.optJSONObject("RewardConfigs");
            // If either object is missing, the method returns without writing anything.
            if (installedApps == null || rewardConfigs == null) {
                return;
            }

            final List<AppRecord> appsToInsert = new ArrayList<>();
            final List<InstalledAppLevel> appLevels = new ArrayList<>();

            final AppDatabase db = AppDatabase.Companion.getInstance(context);

            for (final Iterator<String> i = installedApps.keys(); i.hasNext(); ) {
                final String packageName = i.next();
                final JSONObject app = installedApps.getJSONObject(packageName);

                AppRecord appToInsert = db.findByPackage(packageName);
                // Only new records get a campaignType; existing records keep their stored one,
                // while title, active, notification flag and install time are overwritten for
                // both.
                if (null == appToInsert) {
                    appToInsert = new AppRecord(0);
                    packageNames.add(packageName);
                    appToInsert.campaignType = app.optString("CampaignType");
                }

                appToInsert.packageName = packageName;
                appToInsert.title = app.getString("AppTitle");
                appToInsert.active = true;
                appToInsert.hideEngagementNotification = app.optBoolean("HideEngagementNotification");
                // A missing AppTitle or InstalledAt throws and ends the loop. updateMaxLevel calls
                // already made for earlier packages remain, but no apps or levels are inserted.
                appToInsert.installedAt = DeviceInfoKt.parseDate(app.getString("InstalledAt")).getTime();

                final JSONArray rewardLevels = rewardConfigs.optJSONArray(packageName);
                // A package with no reward-config array is not added to appsToInsert, so changes
                // to its record are not saved.
                if (null == rewardLevels) {
                    continue;
                }

                // Starting at -1 marks "no level seen". For example, levels 1, 3, 2 give 3, while
                // an empty array leaves -1 and skips the update.
                int max = -1;
                for (int l = 0; l < rewardLevels.length(); ++l) {
                    final JSONObject rewardLevelJson = rewardLevels.optJSONObject(l);
                    final InstalledAppLevel level = new InstalledAppLevel(0);
                    level.packageName = packageName;
                    // The JSON keys map onto level fields as follows: Level to priority, Seconds
                    // to startTime, Coins to stopTime, and Currency to activityName.
                    level.priority = rewardLevelJson.optInt("Level");
                    level.startTime = rewardLevelJson.optLong("Seconds");
                    level.stopTime = rewardLevelJson.optLong("Coins");
                    level.activityName = rewardLevelJson.optString("Currency");
                    if (level.priority > max) {
                        max = level.priority;
                    }
                    appLevels.add(level);
                }

                if (max > -1) {
                    // The max level is written for each package during the loop, before the batch
                    // upsert below.
                    db.updateMaxLevel(packageName, max);
                }

                appsToInsert.add(appToInsert);
            }

            // Apps are written before their levels.
            db.upsertApps(appsToInsert);
            db.insertLevels(appLevels);

            JoeLogger.Log resultLog = ((JoeLogger) LoggerHolder.LOGGER.getValue())
                    .debug("Created previously installed campaigns");
            resultLog.withData("campaignCount", appsToInsert.size());
            resultLog.withData("rewardLevelCount", appLevels.size());
            resultLog.withData("durationMs", System.currentTimeMillis() - time);
            resultLog.withTag(DeviceInfoKt.TAG);
            resultLog.log();

        } catch (Exception e) {
            LogHelper.logThrowable(
                    ((JoeLogger) LoggerHolder.LOGGER.getValue())
                            .warn("Error processing previously installed apps"),
                    new LogTag[]{DeviceInfoKt.TAG},
                    e
            );
        }
    }
}
