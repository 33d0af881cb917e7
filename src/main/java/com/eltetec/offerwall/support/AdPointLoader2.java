/*
 * Requests the publisher's ad points by category and turns the JSON reply into one
 * EltetecAdPointInfo. requestAdPoints posts the form, and the anonymous callback reaches the
 * private parseResponse and notifyPoint through the static fetchPoints and deliverPoint bridges.
 * parseResponse fills the point object, hands it to the listener and then caches the raw reply in
 * PreferenceStore.
 */
package com.eltetec.offerwall.support;

import android.content.Context;

import com.eltetec.offerwall.util.point.impl.EltetecAdPointImpl;
import com.eltetec.offerwall.util.point.model.EltetecAdPointInfo;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fetches per-category ad points and passes them to the given EltetecAdPointImpl. A request
 * failure, a non-zero status and a JSON error all deliver null instead of a point object.
 */
public class AdPointLoader2 extends ApiEndpoints {

    /**
     * Receives every result; when it is null, notifyPoint drops results without any other effect.
     */
    private final EltetecAdPointImpl adPointImpl;

    public AdPointLoader2(Context context, EltetecAdPointImpl adPointImpl) {
        this.adPointImpl = adPointImpl;
    }

    public void requestAdPoints(Context context, String pid) {
        HttpRequestClient httpRequestClient = new HttpRequestClient();
        HashMap<String, String> params = new HashMap<>();
        params.put("pubkey", pid);
        // Sent with every request; os_flag is always the fixed value "1".
        params.put("os_flag", "1");

        httpRequestClient.postForm(apiBaseUrl + adpointPath, params, new ResponseCallback() {
            @Override
            public void onSuccess(String response) {
                fetchPoints(AdPointLoader2.this, context, response);
            }

            @Override
            public void onFailure(int code, String msg) {
                deliverPoint(AdPointLoader2.this, null);
            }
        });
    }

    /**
     * Static bridge that lets the anonymous callback reach the private parser; the loader passed
     * in must not be null.
     */
    public static void fetchPoints(AdPointLoader2 loader2, Context context, String response) {
        loader2.parseResponse(context, response);
    }

    public static void deliverPoint(AdPointLoader2 loader2, EltetecAdPointInfo pointInfo) {
        loader2.notifyPoint(pointInfo);
    }

    private void notifyPoint(EltetecAdPointInfo adPointInfo) {
        if (adPointImpl != null) {
            adPointImpl.onReceivePoint(adPointInfo);
        }
    }

    private void parseResponse(Context context, String response) {
        try {
            Logger2.debug("parsePoint", response);
            JSONObject jsonObject = new JSONObject(response);
            int status = jsonObject.getInt("status");

            // Any status other than 0 delivers null without reading the array.
            if (status == 0) {
                JSONArray adPointArray = jsonObject.getJSONArray("adpoint");
                EltetecAdPointInfo adPointInfo = new EltetecAdPointInfo();
                // Each entry's category_main picks the setter and its point gives the value. A
                // repeated category overwrites the earlier value, and any category outside 1 to 4
                // lands in the game point. Example:
                // [{category_main:1,point:500},{category_main:9,point:30},{category_main:9,point:40}]
                // gives finance 500 and game 40.
                for (int i = 0; i < adPointArray.length(); i++) {
                    JSONObject adPoint = adPointArray.getJSONObject(i);
                    int category = adPoint.getInt("category_main");
                    int adPointValue = adPoint.getInt("point");
                    switch (category) {
                        case 1:
                            adPointInfo.setFinancePoint(adPointValue);
                            break;
                        case 3:
                            adPointInfo.setSocialPoint(adPointValue);
                            break;
                        case 2:
                            adPointInfo.setCpaPoint(adPointValue);
                            break;
                        case 4:
                            adPointInfo.setCpsPoint(adPointValue);
                            break;
                        default:
                            adPointInfo.setGamePoint(adPointValue);
                            break;
                    }
                }
                // The listener is told before the raw reply is cached, and caching happens only
                // after every entry parsed without error.
                notifyPoint(adPointInfo);
                PreferenceStore.getInstance().setAdPointData(context, response);
            } else {
                notifyPoint(null);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            notifyPoint(null);
        }
    }
}
