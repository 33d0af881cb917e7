/*
 * Adapter for two unrelated callbacks that share one target field. onActivityResult passes an
 * ActivityResult to ContactFragment.handleImageResult, and onReceivePoint passes point info to
 * AdPointLoader.deliverPointInfo. Each instance works only for the callback whose cast matches its
 * target.
 */
package com.eltetec.offerwall.support;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.eltetec.offerwall.util.point.impl.EltetecAdPointImpl;
import com.eltetec.offerwall.util.point.model.EltetecAdPointInfo;

public final class PointListener implements EltetecAdPointImpl, ActivityResultCallback {
    public final Object target;

    public PointListener(Object target) { this.target = target; }

    @Override
    public void onActivityResult(Object result) {
        ContactFragment.handleImageResult((ContactFragment) target, (ActivityResult) result);
    }

    @Override
    public void onReceivePoint(EltetecAdPointInfo info) {
        AdPointLoader.deliverPointInfo((AdPointLoader) target, info);
    }
}
