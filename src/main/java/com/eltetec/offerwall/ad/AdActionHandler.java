package com.eltetec.offerwall.ad;

import android.app.Activity;

import com.eltetec.offerwall.EltetecOfferwall;
import com.eltetec.offerwall.ad.model.AdItem;

/**
 * Joins an ad: opens the offerwall's detail screen of the ad's app key (as the publisher's
 * startEltetecOfferwallDetailActivity does, with its checks of the user's options and the key).
 */
public class AdActionHandler {
    private final Activity activity;

    public AdActionHandler(Activity activity) {
        this.activity = activity;
    }

    public void handle(AdItem item) {
        EltetecOfferwall.getInstance().startEltetecOfferwallDetailActivity(activity, item.getAppKey());
    }
}
