/*
 * Starts the advertising ID lookup on a new background thread for each loadOffers call; when an ID
 * arrives, LoaderCallback calls onAdIdLoaded, which marks it loaded in PreferenceStore.
 */
package com.eltetec.offerwall.support;

import android.content.Context;

public class OfferwallLoader {

    private void loadAdId(Context context, UserInfo userInfo, AdPopupCallback callback) {
        AdIdFetcher.start(context, new LoaderCallback(this, userInfo, context, callback));
    }

    public void loadOffers(Context context, UserInfo userInfo, AdPopupCallback callback) {
        new Thread(() -> loadAdId(context, userInfo, callback)).start();
    }

    public void onAdIdLoaded(Context context) {
        PreferenceStore.getInstance().setAdvId(context, true);
    }
}
