/*
 * Loads per-category ad point totals for a user and hands them to a listener supplied by the
 * caller. fetchAdPoints chooses between two paths: a network request, or re-parsing the response
 * kept by PreferenceStore, depending on whether the stored point time has expired. Network results
 * come back through the weakly held PointListener into onPointReceived, which records a new point
 * time. Stored responses go through parseAdPointResponse, which maps each JSON entry to a category
 * setter and asks for a fresh request whenever the body is empty, has a non-zero status or fails
 * to parse. The context, user id and listener are fixed at construction and shared by both paths.
 */
package com.eltetec.offerwall.support;

import android.content.Context;
import android.text.TextUtils;

import com.eltetec.offerwall.util.point.impl.EltetecAdPointImpl;
import com.eltetec.offerwall.util.point.model.EltetecAdPointInfo;

import java.lang.ref.WeakReference;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdPointLoader {
    private final Context context;
    private final String userId;
    private final EltetecAdPointImpl pointListener;

    public AdPointLoader(Context context, String userId, EltetecAdPointImpl pointListener) {
        this.context = context;
        this.userId = userId;
        this.pointListener = pointListener;
    }

    public void fetchAdPoints() {
        if (PreferenceStore.getInstance().isPointTimeExpired(context)) {
            requestAdPoints();
        } else {
            // The stored response is read again; an unreadable one starts a new request.
            parseAdPointResponse(PreferenceStore.getInstance().getAdPointData(context));
        }
    }

    /**
     * Starts a network request through AdPointLoader2. Its answer reaches onPointReceived only
     * while this loader is still reachable, because the callback holds it weakly.
     */
    public void requestAdPoints() {
        new AdPointLoader2(context, new PointListener(this)).requestAdPoints(context, userId);
    }

    /**
     * Network path: a null result is dropped without a retry. The point time is saved only when a
     * result is actually delivered, so a failed fetch leaves the stored time unchanged.
     */
    private void onPointReceived(EltetecAdPointInfo result) {
        if (result != null && pointListener != null) {
            PreferenceStore.getInstance().saveAdPointTime(context);
            pointListener.onReceivePoint(result);
        }
    }

    /**
     * Cached path: null means the stored data could not be used, so a new request replaces it,
     * even when no listener is set. Unlike onPointReceived, this path does not save a new point
     * time.
     */
    private void deliverOrRetry(EltetecAdPointInfo info) {
        if (info == null) {
            requestAdPoints();
        } else if (pointListener != null) {
            pointListener.onReceivePoint(info);
        }
    }

    public void parseAdPointResponse(String responseBody) {
        if (TextUtils.isEmpty(responseBody)) {
            deliverOrRetry(null);
            return;
        }

        try {
            JSONObject jsonObject = new JSONObject(responseBody);
            // Any status other than 0, or a missing status key, counts as unusable and leads to a
            // new request.
            int code = jsonObject.getInt("status");
            if (code == 0) {
                JSONArray points = jsonObject.getJSONArray("adpoint");
                EltetecAdPointInfo adPointInfo = new EltetecAdPointInfo();
                // A missing category_main or point in any entry throws and discards the whole
                // array, not just that entry. A repeated category calls the same setter again:
                // entries (2,10) then (2,30) end with setCpaPoint(30) called last.
                for (int i = 0; i < points.length(); i++) {
                    JSONObject point = points.getJSONObject(i);
                    int category = point.getInt("category_main");
                    int pointValue = point.getInt("point");
                    // Main category: 1 finance, 2 CPA, 3 social, 4 CPS, anything else game
                    switch (category) {
                        case 1:
                            adPointInfo.setFinancePoint(pointValue);
                            break;
                        case 2:
                            adPointInfo.setCpaPoint(pointValue);
                            break;
                        case 3:
                            adPointInfo.setSocialPoint(pointValue);
                            break;
                        case 4:
                            adPointInfo.setCpsPoint(pointValue);
                            break;
                        default:
                            adPointInfo.setGamePoint(pointValue);
                            break;
                    }
                }
                deliverOrRetry(adPointInfo);
            } else {
                deliverOrRetry(null);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            deliverOrRetry(null);
        }
    }

    /**
     * Holds the loader through a WeakReference so an outstanding request does not keep it alive;
     * once the loader is collected, the result is ignored.
     */
    private static class PointListener implements EltetecAdPointImpl {
        private final WeakReference<AdPointLoader> ref;

        PointListener(AdPointLoader ref) { this.ref = new WeakReference<>(ref); }

        @Override
        public void onReceivePoint(EltetecAdPointInfo info) {
            final AdPointLoader adPointLoader = ref.get();
            if (adPointLoader != null) {
                adPointLoader.onPointReceived(info);
            }
        }
    }
}
