/*
 * Turns the server reply to a playtime payout request into a call on a PlaytimePayoutListener.
 * Only a JSON object with an integer Coins field counts as success. Strings, arrays, malformed
 * objects and HTTP errors each become a PlaytimePayoutError with a code. Every case is logged
 * under CampaignLoader's tag first, and with a null listener nothing happens beyond the logging.
 */
package io.privonor.core.net;

import io.privonor.logger.JoeLogger;
import io.privonor.sdk.custom.PlaytimePayoutError;
import io.privonor.sdk.custom.PlaytimePayoutListener;
import io.privonor.sdk.internal.DeviceInfoKt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class PlaytimePayoutResponseHandler extends ApiResponseHandler {
    public final PlaytimePayoutListener listener;

    public PlaytimePayoutResponseHandler(PlaytimePayoutListener playtimePayoutListener) {
        this.listener = playtimePayoutListener;
    }

    @Override
    public final void logStringResponse(String response) {
        JoeLogger.Log log = ((JoeLogger) LoggerHolder.LOGGER.getValue()).warn("Received a raw string response where a JSON object was expected");
        log.withData(DeviceInfoKt.logDataOf(new Object[]{"response", response}));
        log.withTag(CampaignLoader.logTag);
        log.log();
        PlaytimePayoutListener playtimePayoutListener = this.listener;
        if (playtimePayoutListener != null) {
            playtimePayoutListener.onPayoutError(new PlaytimePayoutError(PlaytimePayoutErrorCode.UNEXPECTED_STRING.getCode()));
        }
    }

    @Override
    public final void logArrayResponse(JSONArray response) {
        JoeLogger.Log log = ((JoeLogger) LoggerHolder.LOGGER.getValue()).warn("Received a JSON array response where a JSON object was expected");
        log.withData(DeviceInfoKt.logDataOf(new Object[]{"response", response}));
        log.withTag(CampaignLoader.logTag);
        log.log();
        PlaytimePayoutListener playtimePayoutListener = this.listener;
        if (playtimePayoutListener != null) {
            playtimePayoutListener.onPayoutError(new PlaytimePayoutError(PlaytimePayoutErrorCode.UNEXPECTED_JSON_ARRAY.getCode()));
        }
    }

    @Override
    public final void logObjectResponse(JSONObject response) {
        // Success responses log at debug level, while unexpected shapes log warnings.
        JoeLogger.Log log = ((JoeLogger) LoggerHolder.LOGGER.getValue()).debug("JSONObject");
        log.withData(DeviceInfoKt.logDataOf(new Object[]{"response", response}));
        log.withTag(CampaignLoader.logTag);
        log.log();
        if (this.listener != null) {
            try {
                // getInt also accepts a numeric string, so "Coins":"25" pays 25. A missing key or
                // a non-numeric value throws, and the payout becomes an UNEXPECTED_SERVER_RESPONSE
                // error.
                this.listener.onPayoutExecuted(response.getInt("Coins"));
            } catch (JSONException e) {
                this.listener.onPayoutError(new PlaytimePayoutError(PlaytimePayoutErrorCode.UNEXPECTED_SERVER_RESPONSE.getCode()));
            }
        }
    }

    @Override
    public final void handleHttpError(HttpStatusException httpStatusException) {
        try {
            // The listener is told only when the base handler throws StatusCodeException, with an
            // error built from the HTTP status code. If the base handler returns normally, the
            // listener gets no call.
            super.handleHttpError(httpStatusException);
        } catch (StatusCodeException ignored) {
            PlaytimePayoutListener playtimePayoutListener = this.listener;
            if (playtimePayoutListener != null) {
                playtimePayoutListener.onPayoutError(new PlaytimePayoutError(ServerErrorFactory.create(httpStatusException.code, httpStatusException)));
            }
        }
    }
}
