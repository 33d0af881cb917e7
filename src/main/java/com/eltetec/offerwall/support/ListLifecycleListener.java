/*
 * Two argument-less callbacks, onStart and onStop.
 */
package com.eltetec.offerwall.support;

public interface ListLifecycleListener {
    void onStart();
    void onStop();
}
