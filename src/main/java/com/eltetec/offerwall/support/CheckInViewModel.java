/*
 * Sends one check-in request and reports the outcome through three LiveData streams: loading, the
 * updated check-in data, and errors. requestCheckIn raises loading and posts the user's request
 * parameters plus the event code to an endpoint inherited from ApiEndpoints. The reply callback
 * clears loading before it either reports a transport error or hands the body to parseCheckIn.
 * parseCheckIn accepts result codes 0, 11, 21 and 22, copies the response fields into the caller's
 * CheckInData and posts that same instance. Any other code, or malformed JSON, ends in an error
 * instead.
 */
package com.eltetec.offerwall.support;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class CheckInViewModel extends ApiEndpoints {

    private final MutableLiveData<CheckInData> checkInResult = new MutableLiveData<>();

    private final MutableLiveData<Boolean> loading = new MutableLiveData<>();

    public CheckInViewModel(Context context) {
    }

    public LiveData<Boolean> getLoading() {
        return this.loading;
    }

    private final MutableLiveData<OfferwallError> error = new MutableLiveData<>();

    public LiveData<OfferwallError> getError() {
        return this.error;
    }

    public LiveData<CheckInData> getCheckInResult() {
        return this.checkInResult;
    }

    /**
     * Every value is set with postValue, so it can be set from a network callback thread. The
     * caller's checkInData is later changed in place by parseCheckIn.
     */
    public void requestCheckIn(final Context context, final UserInfo userInfo, final CheckInData checkInData) {

        loading.postValue(true);
        
        final boolean networkFlag = AdNetworkChecker.isNetworkAvailable(context);

        final HashMap<String, String> args = userInfo.buildRequestParams(context);
        args.put("event_code", checkInData.getCode());

        HttpRequestClient requestClient = new HttpRequestClient();
        requestClient.postForm(baseUrl + checkInPath, args, new ResponseCallback() {
            @Override
            public void onSuccess(String body) {
                loading.postValue(false); // API 응답 성공 시 로딩 종료
                parseCheckIn(context, checkInData, networkFlag, body);
            }

            @Override
            public void onFailure(int code, String message) {
                loading.postValue(false); // API 응답 실패 시 로딩 종료
                // A transport failure always maps to error 1001, whatever its code and message.
                error.postValue(new OfferwallError(context, 1001));
            }
        });
    }

    private void parseCheckIn(Context context, CheckInData data, boolean networkFlag, String response) {
        try {
            Logger2.log("parseCheckIn", response);
            JSONObject object = new JSONObject(response);

            int code = object.getInt("code");
            // A code other than 0, 11, 21 or 22 stops here and reports the server's msg as error
            // 1008. Data is left untouched and no result is posted.
            if (code != 0 && code != 11 && code != 21 && code != 22) {
                String msg = object.getString("msg");
                error.postValue(new OfferwallError(1008, msg));
                return;
            }

            // Each getString or getInt throws if its key is missing, which jumps to the 1002
            // branch. Fields set before that point stay changed on data, even though no result is
            // posted.
            data.setTitle(object.getString("event_banner_text"));
            data.setButton(object.getString("event_icon_text"));
            data.setCode(object.getString("event_code"));
            data.setStatus(object.getInt("event_status"));
            data.setIcon(object.getString("icon_image"));
            // Only the exact string "Y" turns the border on; any other value, including "y", turns
            // it off.
            data.setBackgroundBorder(object.getString("is_set_border").equals("Y"));

            String msg = object.getString("msg");
            if (code == 0) {
                data.getStatusDetail().setMessage(msg);
            }

            checkInResult.postValue(data);

            // For 11, 21 and 22 the filled data is posted first, and the same msg then also
            // arrives as error 1008, so observers receive both.
            if (code == 11 || code == 21 || code == 22) {
                error.postValue(new OfferwallError(1008, msg));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            error.postValue(new OfferwallError(context, 1002));
        }
    }
}
