/*
 * Sends the init request and turns its JSON reply into an OfferwallConfig or an OfferwallError for
 * the InitCallback. requestInit posts the user's base parameters as a form. The reply goes through
 * parseResponse, which reports success only when the reply's code is 0.
 */
package com.eltetec.offerwall.support;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

public class InitRequester extends ApiEndpoints {
    private static final String TAG = "u1";
    private final InitCallback callback;

    public interface InitCallback {
        void onInitSuccess(OfferwallConfig offerwallConfig);

        void onInitError(OfferwallError error);
    }

    public InitRequester(Context context, InitCallback callback) {
        this.callback = callback;
    }

    /**
     * Posts to baseUrl + initPath, both taken from ApiEndpoints. A transport failure reports error
     * 1001 whatever status or message arrived.
     */
    public void requestInit(Context context, UserInfo userInfo) {
        HttpRequestClient httpClient = new HttpRequestClient();
        Map<String, String> baseParams = userInfo.buildBaseParams();

        httpClient.postForm(baseUrl + initPath, baseParams, new ResponseCallback() {
            @Override
            public void onSuccess(String response) {
                parseResponse(context, response);
            }

            @Override
            public void onFailure(int statusCode, String message) {
                callback.onInitError(new OfferwallError(context, 1001));
            }
        });
    }

    private void parseResponse(Context context, String response) {
        try {
            Logger2.log(TAG, response);

            JSONObject obj = new JSONObject(response);
            // getInt and getString throw JSONException when a key is missing or cannot be read as
            // the requested type. Any absent field below, including msg, therefore ends in error
            // 1002.
            int code = obj.getInt("code");

            if (code == 0) {
                OfferwallConfig config = new OfferwallConfig();
                config.setTitle(obj.getString("color_flag"));
                config.setSubtitle(obj.getString("top_title"));
                config.setType(obj.getString("point_unit"));
                // Only the exact string "Y" sets the flag; "y", "N" or anything else clears it.
                config.setFlag(obj.getString("agree_page_view_flag").equals("Y"));
                config.setExtra(obj.getString("agree_context"));
                callback.onInitSuccess(config);
            } else {
                // A non-zero code passes the server's own code and msg through, with an empty
                // third field.
                String message = obj.getString("msg");
                callback.onInitError(new OfferwallError(code, message, ""));
            }
        } catch (JSONException e) {
            callback.onInitError(new OfferwallError(context, 1002));
        }
    }
}
