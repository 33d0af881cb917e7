/*
 * Receives the advertising ID lookup result for OfferwallLoader. A non-null ID is stored in the
 * user info, the loader records that it was loaded, and the optional popup callback is told of
 * success. A null ID or an error only reports failure to that callback.
 */
package com.eltetec.offerwall.support;

import android.content.Context;

class LoaderCallback implements AdIdFetcher.AdIdListener {
    final OfferwallLoader loader;
    final UserInfo userInfo;
    final Context context;
    final AdPopupCallback popupCallback;

    public LoaderCallback(OfferwallLoader loader, UserInfo userInfo, Context context, AdPopupCallback popupCallback) {
        this.loader = loader;
        this.userInfo = userInfo;
        this.context = context;
        this.popupCallback = popupCallback;
    }

    @Override
    public void onSuccess(AdIdFetcher.AdIdInfo result) {
        if (result.getAdId() != null) {
            Logger2.log("c", result.getAdId());
            userInfo.setAdvId(result.getAdId());
            // Runs after setAdvId, so the stored flag is set only once the ID has been saved.
            loader.onAdIdLoaded(context);
            if (popupCallback != null) {
                popupCallback.onSuccess();
            }
        } else {
            if (popupCallback != null) {
                popupCallback.onFailure();
            }
        }
    }

    @Override
    public void onError(Exception exception) {
        if (popupCallback != null) {
            popupCallback.onFailure();
        }
    }
}
