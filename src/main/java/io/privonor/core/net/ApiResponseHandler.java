/*
 * Logs raw backend responses and turns an HTTP failure into a StatusCodeException after logging
 * it. The three log methods differ only in the label and the response type they record, and all
 * use the shared lazy logger with the campaign loader tag. handleHttpError throws on every path,
 * so it never returns normally to its caller. For 403 and 406 it first writes a flag into the
 * shared key-value store.
 */
package io.privonor.core.net;

import io.privonor.logger.JoeLogger;

import org.json.JSONArray;
import org.json.JSONObject;

public class ApiResponseHandler {

    /**
     * Sets the severity of HTTP error logs: 2 logs them as critical, any other value as warn. The
     * constructor used fixes it for the instance.
     */
    public final int logLevel;

    /**
     * A default instance logs HTTP errors at warn level (logLevel 1).
     */
    public ApiResponseHandler() {
        this.logLevel = 1;
    }

    /**
     * The argument is ignored; an instance made this way logs HTTP errors as critical.
     */
    public ApiResponseHandler(int unused) {
        this.logLevel = 2;
    }

    public void logStringResponse(String response) {
        JoeLogger.Log log = ((JoeLogger) LoggerHolder.LOGGER.getValue()).debug("String");
        log.withTag(CampaignLoader.TAG);
        log.withData("response", response);
        log.log();
    }

    public void logArrayResponse(JSONArray response) {
        JoeLogger.Log log = ((JoeLogger) LoggerHolder.LOGGER.getValue()).debug("JSONArray");
        log.withTag(CampaignLoader.TAG);
        log.withData("response", response);
        log.log();
    }

    public void logObjectResponse(JSONObject response) {
        JoeLogger.Log log = ((JoeLogger) LoggerHolder.LOGGER.getValue()).debug("JSONObject");
        log.withTag(CampaignLoader.TAG);
        log.withData("response", response);
        log.log();
    }

    public void handleHttpError(HttpStatusException httpError) {
        if (logLevel == 2) {
            JoeLogger.Log log = ((JoeLogger) LoggerHolder.LOGGER.getValue()).critical("Received a HTTP error");
            log.withData("code", httpError.code);
            log.withTag(CampaignLoader.TAG);
            log.withError(httpError);
            log.log();
        } else {
            JoeLogger.Log log = ((JoeLogger) LoggerHolder.LOGGER.getValue()).warn("Received a HTTP error");
            log.withData("code", httpError.code);
            log.withTag(CampaignLoader.TAG);
            log.withError(httpError);
            log.log();
        }
        // Fetched before the switch so that both the 403 and 406 branches can write their flag
        // before they throw.
        KeyValueStore keyValueStore = (KeyValueStore) SdkState.KEY_VALUE_STORE.getValue();
        switch (httpError.code) {
            // -998 is rethrown with status 806, keeping the original message and cause.
            case -998:
                throw new StatusCodeException(806,
                        httpError.getMessage(),
                        httpError.getCause());
            case 403:
                ErrorResponse2 errorResponse2 = null;
                // A body that fails to parse leaves errorResponse2 null, which selects the generic
                // message below instead of failing here.
                try {
                    errorResponse2 = ErrorResponseParser2.parse(httpError.errorBody.getBytes());
                } catch (Exception e) {
                }

                // Only an exact match on the parsed message picks the app ID and hash text. For
                // example, any other 403 body gives "Invalid api key or disabled SDK".
                String errMsg = (errorResponse2 != null && errorResponse2.message.equals("SDKHash is incorrect")) ?
                        "Mismatched App ID and SDK hash" :
                        "Invalid api key or disabled SDK";
                // Stored before throwing, because the throw ends the method.
                keyValueStore.put("w", true);
                throw new StatusCodeException(errMsg,
                        403);
            case 406:
                keyValueStore.put("m", 1);
                throw new StatusCodeException("Not available for this user",
                        406);
            // Any other code keeps its own value as the status; for example, 500 becomes a
            // StatusCodeException with statusCode 500.
            default: {
                throw new StatusCodeException(httpError.code,
                        httpError.getMessage(),
                        httpError.getCause());
            }
        }
    }

}
