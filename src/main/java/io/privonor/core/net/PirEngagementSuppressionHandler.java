/*
 * Processes the engagement-suppression response. A JSON object is logged, parsed by
 * SuppressionParser into a set of package names, and passed to the app database's
 * setTrackedPackages. Raw string and JSON array responses are not expected; they are only logged
 * at warn level and nothing is stored. An HTTP error is logged with its status code inside a
 * ServerErrorException, and nothing is stored.
 */
package io.privonor.core.net;

import android.content.Context;

import io.privonor.logger.JoeLogger;
import io.privonor.sdk.internal.DeviceInfoKt;

import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public final class PirEngagementSuppressionHandler extends ApiResponseHandler {
    final public Context context;

    public PirEngagementSuppressionHandler(Context context) {
        super();
        this.context = context;
    }

    @Override
    public void handleHttpError(HttpStatusException exception) {
        JoeLogger.Log log = ((JoeLogger) LoggerHolder.LOGGER.getValue())
                .warn("Network error while retrieving PIR Engagement Suppression list");
        log.withTag(CampaignLoader.TAG);
        // Wrapping the error puts the status code in the message, for example "A server error
        // occurred (HTTP 500)".
        log.withError(new ServerErrorException(exception,
                "A server error occurred (HTTP " + exception.code + ")"));
        log.log();
    }

    @Override
    public void logStringResponse(String response) {
        JoeLogger.Log log = ((JoeLogger) LoggerHolder.LOGGER.getValue())
                .warn("Received a raw string response where a JSON object was expected");
        // The raw string is only logged because only a JSON object can be parsed.
        log.withData(DeviceInfoKt.logDataOf(new Object[]{"response", response}));
        log.withTag(CampaignLoader.TAG);
        log.log();
    }

    @Override
    public void logArrayResponse(final JSONArray array) {
        JoeLogger.Log log = ((JoeLogger) LoggerHolder.LOGGER.getValue())
                .warn("Received a JSON array response where a JSON object was expected");
        log.withData(DeviceInfoKt.logDataOf(new Object[]{"response", array}));
        log.withTag(CampaignLoader.TAG);
        log.log();
    }

    @Override
    public void logObjectResponse(JSONObject object) {
        try {
            JoeLogger.Log log = ((JoeLogger) LoggerHolder.LOGGER.getValue()).debug("JSONObject");
            log.withData(DeviceInfoKt.logDataOf(new Object[]{"response", object}));
            log.withTag(CampaignLoader.TAG);
            log.log();

            // If parsing throws, the catch below logs the error and the database call is skipped.
            Set<String> trackedPackages = SuppressionParser.parse(object);

            AppDatabase db = AppDatabase.Companion.getInstance(context);
            db.setTrackedPackages(trackedPackages);
        } catch (Exception e) {
            JoeLogger.Log log = ((JoeLogger) LoggerHolder.LOGGER.getValue())
                    .warn("Exception while parsing PIR Engagement Suppression list Response");
            log.withError(e);
            log.withTag(CampaignLoader.TAG);
            log.log();
        }
    }
}
