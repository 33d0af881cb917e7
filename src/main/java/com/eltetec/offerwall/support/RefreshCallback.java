package com.eltetec.offerwall.support;

/**
 * Called on each refresh tick of a TimerHandler.
 */
public interface RefreshCallback {
    void onRefresh();
}
