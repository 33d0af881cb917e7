/*
 * Handles the app-usage response for the current user. For a JSON object, it copies each
 * per-package usage value into the matching stored app record, writes all changed records back in
 * one batch, and then sets the "an" flag in the settings store. A 404 is logged as meaning the
 * user has no usages and also sets that flag. Every other HTTP error goes to the parent handler.
 */
package io.privonor.core.net;

import android.content.Context;

import io.privonor.logger.JoeLogger;
import io.privonor.sdk.internal.DeviceInfoKt;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONObject;

public final class AppUsagesHandler extends ApiResponseHandler {

    public final Context context;
    public final KeyValueStore settings;

    public AppUsagesHandler(Context context, KeyValueStore settings) {
        super();
        this.context = context;
        this.settings = settings;
    }

    @Override
    public void handleHttpError(HttpStatusException exception) {
        // On a 404 the request ends like an empty success: the flag is set and the parent's error
        // handling is not called.
        if (exception.code == 404) {
            JoeLogger.Log log = ((JoeLogger) LoggerHolder.LOGGER.getValue()).warn("No usages for this user");
            log.withTag(DeviceInfoKt.TAG);
            log.withError(exception);
            log.log();
            settings.put("an", true);
        } else {
            super.handleHttpError(exception);
        }
    }

    @Override
    public void logObjectResponse(JSONObject response) {
        JoeLogger.Log log = ((JoeLogger) LoggerHolder.LOGGER.getValue()).debug("JSONObject response");
        log.withData("response", response);
        log.withTag(DeviceInfoKt.TAG);
        log.log();

        final JSONObject appsWithSavedPlaytime = response.optJSONObject("AppUsages"); // format { packageName : usage }
        // Without an AppUsages object nothing is written and the "an" flag is left unchanged.
        if (null == appsWithSavedPlaytime) {
            return;
        }

        final AppDatabase db = AppDatabase.Companion.getInstance(context);
        final ArrayList<AppRecord> entities = new ArrayList<>(appsWithSavedPlaytime.length());

        for (Iterator<String> i = appsWithSavedPlaytime.keys(); i.hasNext(); ) {
            final String packageName = i.next();
            // optLong gives 0 when the value is missing or cannot be read as a number, so such a
            // package gets a usage of 0.
            final long usage = appsWithSavedPlaytime.optLong(packageName);

            final AppRecord entity = db.findByPackage(packageName);

            // Usage only updates existing records; a package with no local record is skipped and
            // never created here.
            if (null == entity) {
                continue;
            }

            entity.usageTime = usage;
            entities.add(entity);
        }

        // This runs even when the list is empty, for example when no listed package exists
        // locally, and the flag is set either way.
        db.upsertApps(entities);
        settings.put("an", true);

        JoeLogger.Log resultLog = ((JoeLogger) LoggerHolder.LOGGER.getValue())
                .debug("Requested data for previously installed apps");
        resultLog.withTag(DeviceInfoKt.TAG);
        resultLog.log();
    }
}
