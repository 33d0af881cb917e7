/*
 * Loads the user's point history and reports it through loading, list and error LiveData.
 * requestPointList posts the user's request parameters to a point-list endpoint inherited from
 * ApiEndpoints. The callback clears loading, then either maps a transport failure to error 1001 or
 * passes the body to parseHistory. parseHistory requires status "S", turns each item_list entry
 * into a HistoryItem with title, date and reward, and posts the list.
 */
package com.eltetec.offerwall.support;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PointHistoryViewModel extends ApiEndpoints {

    private final MutableLiveData<List<HistoryItem>> pointList = new MutableLiveData<>();

    private final MutableLiveData<Boolean> loading = new MutableLiveData<>();

    public PointHistoryViewModel(Context context) {
    }

    public LiveData<List<HistoryItem>> getPointList() {
        return this.pointList;
    }

    public LiveData<Boolean> getLoading() {
        return this.loading;
    }

    private final MutableLiveData<OfferwallError> error = new MutableLiveData<>();

    public LiveData<OfferwallError> getError() {
        return this.error;
    }

    /**
     * userInfo is dereferenced at once, so it must be non-null. Loading is cleared in both
     * callbacks, before any parsing starts.
     */
    public void requestPointList(final Context context, final UserInfo userInfo) {

        loading.postValue(true);

        final HashMap<String, String> args = userInfo.buildRequestParams(context);
        
        new HttpRequestClient()
                .postForm(baseUrl + offerPointListPath, args, new ResponseCallback() {
                    @Override
                    public void onSuccess(String body) {
                        loading.postValue(false); // API 응답 성공 시로딩 종료
                        parseHistory(context, body);
                    }
                    
                    @Override
                    public void onFailure(int code, String message) {
                        loading.postValue(false); // API 응답 에러로딩 종료
                        error.postValue(new OfferwallError(context, 1001));
                    }
                });
    }

    private void parseHistory(Context context, String response) {
        try {
            Logger2.log("parseHistory", response);
            JSONObject resultJson = new JSONObject(response);
            String status = resultJson.getString("status");
            // Any status other than exactly "S" becomes error 1008 with the server's msg, and no
            // list is posted. A missing status or msg key falls to the outer catch as error 1002.
            if (!status.equals("S")) {
                String msg = resultJson.getString("msg");
                error.postValue(new OfferwallError(1008, msg));
                return;
            }
            
            ArrayList<HistoryItem> list = new ArrayList<>();
            // The inner catch makes item parsing best-effort. If item_list is missing, or an entry
            // lacks a key, the items read before the failure are still posted with no error. For
            // example, a bad third entry leaves a two-item list.
            try {
                JSONArray itemList = resultJson.getJSONArray("item_list");
                for (int i = 0; i < itemList.length(); i++) {
                    JSONObject object = itemList.getJSONObject(i);
                    HistoryItem item = new HistoryItem();
                    item.setTitle(object.getString("app_nm"));
                    item.setDate(object.getString("suc_date"));
                    item.setReward(object.getString("coin"));
                    list.add(item);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            
            // An empty item_list posts an empty list rather than an error.
            pointList.postValue(list);
        } catch (JSONException e) {
            e.printStackTrace();
            error.postValue(new OfferwallError(context, 1002));
        }
    }
}
