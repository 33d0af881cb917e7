package com.eltetec.offerwall.core;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.eltetec.offerwall.support.ApiClient;
import com.eltetec.offerwall.support.ApiEndpoints;
import com.eltetec.offerwall.support.Logger2;
import com.eltetec.offerwall.support.OfferwallConfig2;
import com.eltetec.offerwall.support.OfferwallError;
import com.eltetec.offerwall.support.PreferenceStore;
import com.eltetec.offerwall.support.ResponseCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The bridge screen's offers: the publisher's list of the bridge's type (offer_bridge.pin on the
 * SDK API host), without the offers the user already completed or joined today, and the
 * publisher's theme colour. Loading, items and errors come as the other offerwall view models
 * give them (a failed request is error 1001, a malformed answer 1002, a refusal the server's msg).
 */
public class BridgeViewModel extends ApiEndpoints {
    protected final String bridgePath = "offer_bridge.pin";

    private final MutableLiveData<List<OfferwallItem>> items = new MutableLiveData<>();
    private final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    private final MutableLiveData<OfferwallError> error = new MutableLiveData<>();

    public BridgeViewModel(Context context) {
    }

    public LiveData<List<OfferwallItem>> getItems() {
        return items;
    }

    public LiveData<Boolean> getLoading() {
        return loading;
    }

    public LiveData<OfferwallError> getError() {
        return error;
    }

    public void load(Context context, BridgeParams params, int type) {
        Map<String, String> request = params.buildRequestParams(context);
        request.put("bridge_type", String.valueOf(type));
        ApiClient
                .withLoading(loading, true)
                .request(baseUrl + bridgePath, request, new ResponseCallback() {
                    @Override
                    public void onSuccess(String response) {
                        loading.postValue(false);
                        parse(context, response, params);
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        loading.postValue(false);
                        ApiClient.postError(context, 1001, error);
                    }
                });
    }

    private void parse(Context context, String response, BridgeParams params) {
        try {
            Logger2.log("parseBridge", response);
            JSONObject jsonObject = new JSONObject(response);
            if (!jsonObject.getString("status").equals("S")) {
                error.postValue(new OfferwallError(jsonObject.optInt("code"), jsonObject.getString("msg")));
                return;
            }
            OfferwallConfig2 publisher = params.getPublisher();
            JSONObject publisherJson = jsonObject.getJSONObject("publisher");
            publisher.setThemeColorHex(publisherJson.getString("color_flag"));
            publisher.setPointUnit(publisherJson.getString("point_unit"));

            List<String> hidden = new ArrayList<>();
            List<String> completed = PreferenceStore.getInstance().getAdCompletedAppKeys(context);
            List<String> daily = PreferenceStore.getInstance().getDailyAppKeys(context);
            if (completed != null) {
                hidden.addAll(completed);
            }
            if (daily != null) {
                hidden.addAll(daily);
            }
            List<OfferwallItem> list = new ArrayList<>();
            JSONArray array = jsonObject.getJSONArray("item_list");
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.getJSONObject(i);
                String appKey = item.getString("appkey");
                if (hidden.contains(appKey)) {
                    continue;
                }
                list.add(new OfferwallItem(appKey, item.getInt("type"), item.getString("title"),
                        item.getString("context"), item.getInt("coinInt"), item.optString("app_icon")));
            }
            items.postValue(list);
        } catch (JSONException e) {
            ApiClient.postError(context, 1002, error);
        }
    }
}
