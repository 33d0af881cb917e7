/*
 * Turns a campaigns API response into listener callbacks. A JSON object is parsed into campaigns,
 * stored and passed to onCampaignsReceived. A raw string, a JSON array, a VPN flag in the object,
 * a parse failure or an HTTP error that the parent rethrows each produce onCampaignsReceivedError
 * with a matching error.
 */
package io.privonor.core.net;

import android.content.Context;

import androidx.annotation.NonNull;

import io.privonor.logger.JoeLogger;
import io.privonor.sdk.PlaytimeException;
import io.privonor.sdk.custom.PlaytimeCampaignResponse;
import io.privonor.sdk.custom.PlaytimeCampaignResponseError;
import io.privonor.sdk.internal.CampaignParser;
import io.privonor.sdk.internal.DeviceInfoKt;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class CampaignsResponseHandler extends ApiResponseHandler {

    public final CampaignsListener mListener;

    public final Context context;

    public CampaignsResponseHandler(@NonNull CampaignsListener listener, @NonNull Context context) {
        super(0);
        this.mListener = listener;
        this.context = context;
    }

    @Override
    public final void logStringResponse(@NonNull String response) {
        ((JoeLogger) LoggerHolder.LOGGER.getValue())
                .warn("Received a raw string response where a JSON object was expected")
                .withData("response", response)
                .withTag(CampaignLoader.logTag)
                .log();

        // Error messages come from the CampaignErrorCode values, so each unexpected response shape
        // reports its own message.
        mListener.onCampaignsReceivedError(new PlaytimeCampaignResponseError(
                CampaignErrorCode.UNEXPECTED_STRING.getErrorMessage()));
    }

    @Override
    public final void logArrayResponse(@NonNull JSONArray response) {
        ((JoeLogger) LoggerHolder.LOGGER.getValue())
                .warn("Received a JSON array response where a JSON object was expected")
                .withData("response", response)
                .withTag(CampaignLoader.logTag)
                .log();


        mListener.onCampaignsReceivedError(new PlaytimeCampaignResponseError(
                CampaignErrorCode.UNEXPECTED_JSON_ARRAY.getErrorMessage()));
    }

    @Override
    public final void logObjectResponse(@NonNull JSONObject response) {
        ((JoeLogger) LoggerHolder.LOGGER.getValue()).debug("JSONObject").withData(DeviceInfoKt.logDataOf(new Object[]{"response", response})).withTag(CampaignLoader.logTag).log();

        try {
            // optBoolean is false when the key is missing or not boolean-like, so only an explicit
            // true stops processing here.
            if (response.optBoolean("VpnUsageDetected")) {
                mListener.onCampaignsReceivedError(new PlaytimeCampaignResponseError(
                        CampaignErrorCode.VPN_USAGE_DETECTED.getErrorMessage()));
                return;

            }

            final ArrayList campaigns = CampaignParser.parseCampaigns(response);
            // Campaigns are stored before the listener is told about them.
            DeviceInfoKt.storeCampaigns(context, campaigns);

            final PlaytimeCampaignResponse campaignResponse = new PlaytimeCampaignResponse(campaigns, null);
            mListener.onCampaignsReceived(campaignResponse);
        } catch (Exception e) {
            // Any exception from parsing, storing, or the onCampaignsReceived call itself ends up
            // here and is reported as a general JSON error.
            mListener.onCampaignsReceivedError(new PlaytimeCampaignResponseError(ErrorType.GENERAL_JSON_EXCEPTION.fromException(e)));
        }
    }

    @Override
    public final void handleHttpError(@NonNull HttpStatusException httpStatusException) {
        try {
            // The parent's handling runs first. The listener hears about the error only if that
            // call throws; a normal return reports nothing.
            super.handleHttpError(httpStatusException);
        } catch (Exception e) {
            final PlaytimeException playtimeException;
            // A StatusCodeException is mapped by its own status code; any other exception is
            // mapped from the HTTP status code.
            if (e instanceof StatusCodeException) {
                playtimeException = StatusCodeMapper.mapStatusCode((StatusCodeException) e);
            } else {
                playtimeException = HttpErrorMapper.mapHttpError(httpStatusException.code, httpStatusException);
            }

            mListener.onCampaignsReceivedError(new PlaytimeCampaignResponseError(playtimeException));
        }
    }
}
