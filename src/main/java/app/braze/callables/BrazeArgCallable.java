/*
 * Defers one of six static calls until invoke, choosing the call by kind and passing resourceId
 * together with target cast to the type that call takes.
 */
package app.braze.callables;

import android.app.Activity;

import app.coroutine.NoArgFunction;

import com.braze.enums.inappmessage.Orientation;
import com.braze.managers.w_2;
import com.braze.managers.z0;
import com.braze.support.BrazeImageUtils;
import com.braze.support.JsonUtils;
import com.braze.ui.support.ViewUtils;

import java.net.URL;

import org.json.JSONArray;

public final class BrazeArgCallable implements NoArgFunction {
    public final int kind;
    public final int resourceId;
    public final Object target;

    /**
     * Argument order is resourceId, kind, target; kind must match target's runtime type or the
     * cast in invoke throws ClassCastException.
     */
    public BrazeArgCallable(int resourceId, int kind, Object target) {
        this.kind = kind;
        this.resourceId = resourceId;
        this.target = target;
    }

        /**
         * Fixes kind to 3, so invoke hands the boxed value to z0.a.
         */
        public BrazeArgCallable(int resourceId, Integer value) {
            this.kind = 3;
            this.target = value;
            this.resourceId = resourceId;
        }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                final Activity activity = (Activity) target;
                return ViewUtils.b(resourceId, activity);
            case 1:
                final Orientation orientation = (Orientation) target;
                return ViewUtils.a(resourceId, orientation);
            case 2:
                return w_2.a(resourceId, (w_2) target);
            case 3:
                final Integer value = (Integer) target;
                // This call takes the value first and resourceId second, the reverse of the other
                // branches.
                return z0.a(value, resourceId);
            case 4:
                final URL imageUrl = (URL) target;
                return BrazeImageUtils.d(resourceId, imageUrl);
            // Every kind other than 0 to 4, not only 5, lands here and casts target to JSONArray.
            default:
                final JSONArray jsonArray = (JSONArray) target;
                return JsonUtils.c(resourceId, jsonArray);
        }
    }
}
