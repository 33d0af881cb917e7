package app.network2;

import okhttp3.B_2;

/**
 * Pairs a request with the handler it belongs to; both are fixed at construction.
 */
public final class RequestCall {
    public final B_2 request;
    public final BaseSettingsFragment requestHandler;

    public RequestCall(B_2 request, BaseSettingsFragment requestHandler) {
        this.request = request;
        this.requestHandler = requestHandler;
    }
}
