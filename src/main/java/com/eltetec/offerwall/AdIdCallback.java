/*
 * Finishes the launch that OfferwallInitCallback prepares after an offer load. On success it
 * attaches the singleton's current options to the held intent and starts it in a new task. On
 * failure it shows a short ad-id-not-found toast and starts nothing.
 */
package com.eltetec.offerwall;

import android.content.Intent;

import com.eltetec.offerwall.support.AdPopupCallback;
import com.eltetec.offerwall.support.UserInfo;
import com.eltetec.offerwall.support.ToastUtils;

class AdIdCallback implements AdPopupCallback {
    final OfferwallInitCallback initCallback;
    final Intent intent;

    public AdIdCallback(OfferwallInitCallback initCallback, Intent intent) {
        this.initCallback = initCallback;
        this.intent = intent;
    }

    @Override
    public void onFailure() {
        ToastUtils.createShortToastFromRes(initCallback.context, R.string.eltetec_offerwall_adid_not_found).show();
    }

    @Override
    public void onSuccess() {
        // The options are read when the load succeeds, not when this callback was built, so the
        // options the singleton holds at that moment are what the activity receives.
        intent.putExtra(UserInfo.EXTRA_NAME, EltetecOfferwall.getOptions(initCallback.offerwall));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        initCallback.context.startActivity(intent);
    }
}
