package com.eltetec.offerwall.support;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

/**
 * Entry points of the view models' requests: each switches the model's loading state before the
 * request starts, and error codes are posted to the model's error stream.
 */
public final class ApiClient {
    private ApiClient() {
    }

    /** Posts loading to the loading state and returns a new request. */
    public static ApiRequest withLoading(MutableLiveData<Boolean> loadingState, boolean loading) {
        loadingState.postValue(loading);
        return new ApiRequest();
    }

    /** The same as withLoading. */
    public static ApiRequest newRequest(MutableLiveData<Boolean> loadingState, boolean loading) {
        return withLoading(loadingState, loading);
    }

    /** Posts the error of a local code (1001 network, 1002 malformed response). */
    public static void postErrorCode(Context context, int code, MutableLiveData<OfferwallError> errorState) {
        errorState.postValue(new OfferwallError(context, code));
    }

    /** The same as postErrorCode. */
    public static void postError(Context context, int code, MutableLiveData<OfferwallError> errorState) {
        postErrorCode(context, code, errorState);
    }

    /** Whether the publisher key saved at init is id. */
    public static boolean matches(Context context, String id) {
        return id.equals(PreferenceStore.getInstance().getPubKey(context));
    }
}
