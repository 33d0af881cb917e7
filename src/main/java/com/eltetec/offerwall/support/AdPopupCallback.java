package com.eltetec.offerwall.support;

/**
 * Result of loading the ad ID before an offerwall screen opens.
 */
public interface AdPopupCallback {
    void onSuccess();

    void onFailure();
}
