package com.eltetec.offerwall.support;

import java.util.Map;

/**
 * One request of a view model, made through ApiClient so that it drives the model's loading state.
 */
public class ApiRequest extends HttpRequestClient {
    public ApiRequest() {
    }

    /** The same as postForm. */
    public void request(String url, Map<String, String> params, ResponseCallback callback) {
        postForm(url, params, callback);
    }
}
