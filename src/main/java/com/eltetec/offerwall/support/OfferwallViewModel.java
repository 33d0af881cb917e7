/*
 * Runs the offerwall's server calls and publishes each outcome through LiveData for the screen to
 * observe. Each request method posts a form, and its callback clears the loading flag and passes
 * the reply to a static handle method, which forwards to a private parser. The static get...From
 * bridges give the callbacks the raw fields. The parsers store participation and completion keys
 * in PreferenceStore and post either a result or an OfferwallError, using 1001 for a failed
 * request and 1002 for an unreadable reply.
 */
package com.eltetec.offerwall.support;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.eltetec.offerwall.R;

import org.json.JSONException;
import org.json.JSONObject;

public class OfferwallViewModel extends ApiEndpoints {
    /**
     * Passed to ApiClient.withLoading with true for the set, SDK key, attp and comp requests; each
     * of their callbacks posts false on both success and failure.
     */
    private final MutableLiveData<Boolean> loadingLiveData = new MutableLiveData<>();

    /**
     * Receives true only after parseInfo has finished updating the publisher config.
     */
    private final MutableLiveData<Boolean> infoLoaded = new MutableLiveData<>();

    private final MutableLiveData<ItemData> attpLiveData = new MutableLiveData<>();
    private final MutableLiveData<ItemData> compLiveData = new MutableLiveData<>();
    /**
     * An empty string means the SDK key could not be obtained.
     */
    private final MutableLiveData<String> sdkKeyLiveData = new MutableLiveData<>();
    /**
     * Carries the completed app key on success and an empty string on any failure.
     */
    private final MutableLiveData<String> sucLiveData = new MutableLiveData<>();

    private final MutableLiveData<OfferwallError> errorLiveData = new MutableLiveData<>();

    public OfferwallViewModel(Context context) {
    }

    public LiveData<Boolean> getLoadingLiveData() {
        return loadingLiveData;
    }

    public LiveData<Boolean> getInfoLoaded() {
        return infoLoaded;
    }

    /**
     * Returns errorLiveData, the stream of OfferwallError values.
     */
    public LiveData<OfferwallError> getInfoLiveData() {
        return errorLiveData;
    }

    public LiveData<ItemData> getAttpLiveData() {
        return attpLiveData;
    }

    public LiveData<ItemData> getCompLiveData() {
        return compLiveData;
    }

    public LiveData<String> getSdkKeyLiveData() {
        return sdkKeyLiveData;
    }

    public LiveData<String> getSucLiveData() {
        return sucLiveData;
    }

    public void requestSet(Context context, UserInfo userInfo) {
        ApiClient.withLoading(loadingLiveData, true)
                .postForm(apiBaseUrl + setPath, userInfo.buildBaseParams(), new ResponseCallback() {
                    @Override
                    public void onSuccess(String response) {
                        loadingLiveData.postValue(false);
                        handleInfoResponse(OfferwallViewModel.this, context, response, userInfo);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        loadingLiveData.postValue(false);
                        getErrorFrom(OfferwallViewModel.this).postValue(new OfferwallError(context, 1001));
                    }
                });
    }

    /**
     * Raw-typed bridge used by the anonymous callbacks; callers must post only Boolean values.
     */
    public static MutableLiveData getLoadingFrom(OfferwallViewModel offerwallViewModel) {
        return offerwallViewModel.loadingLiveData;
    }

    public static MutableLiveData getErrorFrom(OfferwallViewModel offerwallViewModel) {
        return offerwallViewModel.errorLiveData;
    }

    public static void handleInfoResponse(OfferwallViewModel viewModel, Context context, String response, UserInfo userInfo) {
        viewModel.parseInfo(context, response, userInfo);
    }

    private void parseInfo(Context context, String response, UserInfo userInfo) {
        try {
            Logger2.debug("parseInfo", response);
            JSONObject jsonObject = new JSONObject(response);
            int code = jsonObject.getInt("code");
            // Code 0 means success; any other code becomes an OfferwallError carrying the server's
            // code and msg.
            if (code == 0) {
                OfferwallConfig2 publisher = userInfo.getPublisher();

                // The title comes from the server only when the publisher has set none, and an
                // empty top_title falls back to the bundled string resource. top_title is read
                // only in this branch, so a reply without it fails only when no title was set.
                if (TextUtils.isEmpty(publisher.getNavigationTitle())) {
                    if (!TextUtils.isEmpty(jsonObject.getString("top_title"))) {
                        publisher.setNavigationTitle(jsonObject.getString("top_title"));
                    } else {
                        publisher.setNavigationTitle(context.getString(R.string.eltetec_offerwall_title));
                    }
                }
                // The server color replaces the theme only when the theme is unset (0) or still
                // the default.
                if (publisher.getThemeColor() == 0 || publisher.getThemeColor() == Constants.DEFAULT_THEME_COLOR) {
                    publisher.setThemeColorHex(jsonObject.getString("color_flag"));
                }
                // The point unit is always taken from the server; a reply without point_unit ends
                // in error 1002.
                publisher.setPointUnit(jsonObject.getString("point_unit"));
                // Posted last so observers see the publisher already updated.
                infoLoaded.postValue(true);
            } else {
                String msg = jsonObject.getString("msg");
                errorLiveData.postValue(new OfferwallError(code, msg));
            }
        } catch (JSONException e) {
            // Any JSON error, including a missing key on the success path, is reported as error
            // 1002.
            ApiClient.postErrorCode(context, 1002, errorLiveData);
        }
    }

    public void requestSdkKey(Context context, String appKey) {
        ApiClient.withLoading(loadingLiveData, true)
                .postForm(apiBaseUrl + sdkKeyPath, java.util.Collections.singletonMap("pubkey", appKey), new ResponseCallback() {
                    @Override
                    public void onSuccess(String response) {
                        loadingLiveData.postValue(false);
                        handleSdkKeyResponse(OfferwallViewModel.this, context, response);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        loadingLiveData.postValue(false);
                        // A failed request posts the same empty string as a refused key, so
                        // observers cannot tell the two apart.
                        getSdkKeyFrom(OfferwallViewModel.this).postValue("");
                    }
                });
    }

    public static MutableLiveData getSdkKeyFrom(OfferwallViewModel offerwallViewModel) {
        return offerwallViewModel.sdkKeyLiveData;
    }

    public void requestAttp(Context context, UserInfo userInfo, String appKey) {
        ApiClient.withLoading(loadingLiveData, true)
                .postForm(apiBaseUrl + attpPath, userInfo.buildParamsWithAppKey(context, appKey), new ResponseCallback() {
                    @Override
                    public void onSuccess(String response) {
                        getLoadingFrom(OfferwallViewModel.this).postValue(false);
                        handleAttpResponse(OfferwallViewModel.this, context, response, appKey);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        getLoadingFrom(OfferwallViewModel.this).postValue(false);
                        getErrorFrom(OfferwallViewModel.this).postValue(new OfferwallError(context, 1001));
                    }
                });
    }

    public void requestComp(Context context, UserInfo userInfo, String appKey) {
        ApiClient.withLoading(loadingLiveData, true)
                .postForm(apiBaseUrl + compPath, userInfo.buildParamsWithAppKey(context, appKey), new ResponseCallback() {
                    @Override
                    public void onSuccess(String response) {
                        getLoadingFrom(OfferwallViewModel.this).postValue(false);
                        handleCompResponse(OfferwallViewModel.this, context, response, appKey);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        getLoadingFrom(OfferwallViewModel.this).postValue(false);
                        getErrorFrom(OfferwallViewModel.this).postValue(new OfferwallError(context, 1001));
                    }
                });
    }

    /**
     * Unlike the other requests, this one does not go through withLoading, so the loading flag
     * never changes.
     */
    public void requestSuc(Context context, UserInfo userInfo, String appKey) {
        new HttpRequestClient()
                .postForm(apiBaseUrl + sucPath, userInfo.buildParamsWithAppKey(context, appKey), new ResponseCallback() {
                    @Override
                    public void onSuccess(String response) {
                        handleSuccessResponse(OfferwallViewModel.this, context, response, appKey);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        getSucFrom(OfferwallViewModel.this).postValue("");
                    }
                });
    }

    public static MutableLiveData getSucFrom(OfferwallViewModel offerwallViewModel) {
        return offerwallViewModel.sucLiveData;
    }

    /**
     * Fire-and-forget request whose reply is never read; a null URL is ignored.
     */
    public void sendReport(String url) {
        if (url != null) {
            new HttpRequestClient().fetchPageAsync(url);
        }
    }

    public static void handleAttpResponse(OfferwallViewModel offerwallViewModel, Context context, String response, String appKey) {
        offerwallViewModel.parseAttp(context, response, appKey);
    }

    private void parseAttp(Context context, String response, String appKey) {
        try {
            Logger2.debug("parseAttp", response);
            JSONObject jsonObject = new JSONObject(response);
            int code = jsonObject.getInt("code");

            if (code == 0) {
                // The app key is saved only on success, before observers receive the custom URL.
                PreferenceStore.getInstance().setAttpAppKey(context, appKey);
                final String customUrl = jsonObject.getString("custom_url");
                attpLiveData.postValue(new ItemData(customUrl, appKey));
            } else {
                String msg = jsonObject.getString("msg");
                // The app key travels with the error so the observer knows which offer failed.
                errorLiveData.postValue(new OfferwallError(code, msg, appKey));
            }
        } catch (JSONException e) {
            ApiClient.postErrorCode(context, 1002, errorLiveData);
        }
    }

    public static void handleCompResponse(OfferwallViewModel offerwallViewModel, Context context, String response, String appKey) {
        offerwallViewModel.parseComp(context, response, appKey);
    }

    private void parseComp(Context context, String response, String appKey) {
        try {
            Logger2.debug("parseComp", response);
            JSONObject jsonObject = new JSONObject(response);
            int code = jsonObject.getInt("code");
            if (code == 0) {
                // msg is optional on success; when it is absent it stays empty and the stack trace
                // is printed.
                String msg = "";
                try {
                    msg = jsonObject.getString("msg");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Success records the key both as the current participation key and in the
                // completed set.
                PreferenceStore.getInstance().setAttpAppKey(context, appKey);
                PreferenceStore.getInstance().addCompletedAppKey(context, appKey);
                // ItemData gets an empty URL here, unlike the participation result.
                compLiveData.postValue(new ItemData("", appKey, msg));
            } else {
                String msg = jsonObject.getString("msg");
                errorLiveData.postValue(new OfferwallError(code, msg, appKey));
            }
        } catch (JSONException e) {
            ApiClient.postErrorCode(context, 1002, errorLiveData);
        }
    }

    public static void handleSuccessResponse(OfferwallViewModel offerwallViewModel, Context context, String response, String appKey) {
        offerwallViewModel.parseSuc(context, response, appKey);
    }

    private void parseSuc(Context context, String response, String appKey) {
        // Cleared before parsing, so the stored key is reset whatever the reply says, even when it
        // cannot be parsed.
        PreferenceStore.getInstance().setAttpAppKey(context, "");
        try {
            Logger2.debug("parseSuc", response);
            JSONObject jsonObject = new JSONObject(response);
            // Only code 0 adds the key to the completed set and posts it; any other code posts an
            // empty string.
            if (jsonObject.getInt("code") == 0) {
                PreferenceStore.getInstance().addCompletedAppKey(context, appKey);
                sucLiveData.postValue(appKey);
                return;
            }
            sucLiveData.postValue("");
        } catch (JSONException e) {
            sucLiveData.postValue("");
        }
    }

    public static void handleSdkKeyResponse(OfferwallViewModel offerwallViewModel, Context context, String response) {
        offerwallViewModel.parseSdkKey(context, response);
    }

    private void parseSdkKey(Context context, String response) {
        try {
            Logger2.debug("parseSdkKey", response);
            JSONObject jsonObject = new JSONObject(response);
            int code = jsonObject.getInt("code");
            // A non-zero code and a parse error both post an empty string.
            if (code == 0) {
                String sdkKey = jsonObject.getString("sdk_key");
                sdkKeyLiveData.postValue(sdkKey);
            } else {
                sdkKeyLiveData.postValue("");
            }
        } catch (JSONException e) {
            e.printStackTrace();
            sdkKeyLiveData.postValue("");
        }
    }
}
