/*
 * Pairs an OkHttp client with a request, both fixed at construction and never changed.
 */
package app.network2;

import okhttp3.OkHttpClient;
import okhttp3.Request;

public final class RequestCall {
    public final OkHttpClient request;
    public final Request requestHandler;

    public RequestCall(OkHttpClient request, Request requestHandler) {
        this.request = request;
        this.requestHandler = requestHandler;
    }
}
