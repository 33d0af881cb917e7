/*
 * Counts successful JSON object responses. Each one increments the integer stored under key "l" in
 * the owner's key-value store. Any exception during logging or counting is logged as a warning and
 * dropped, so counting never breaks response handling.
 */
package io.privonor.core.net;

import androidx.annotation.NonNull;

import io.privonor.logger.JoeLogger;
import io.privonor.sdk.internal.DeviceInfoKt;

import org.json.JSONObject;

public final class ResponseCounterHandler extends ApiResponseHandler {

    public final CampaignLoader owner;

    public ResponseCounterHandler(@NonNull CampaignLoader owner) {
        this.owner = owner;
    }

    @Override
    public final void logObjectResponse(@NonNull JSONObject response) {
        try {
            ((JoeLogger) LoggerHolder.LOGGER.getValue()).debug("JSONObject").withData(DeviceInfoKt.logDataOf(new Object[]{"response", response})).withTag(CampaignLoader.logTag).log();

            // The default of 0 means the first response stores 1.
            int preResponses = (Integer) owner.keyValueStore.get("l", Integer.class, 0);
            owner.keyValueStore.put("l", preResponses + 1);
        } catch (Exception e) {
            ((JoeLogger) LoggerHolder.LOGGER.getValue()).warn("Pokemon").withError(e).withTag(CampaignLoader.logTag).log();
        }
    }

    @Override
    public final void handleHttpError(@NonNull HttpStatusException httpStatusException) {
        // HTTP errors get only the parent's handling, and the counter is left unchanged.
        super.handleHttpError(httpStatusException);
    }
}
