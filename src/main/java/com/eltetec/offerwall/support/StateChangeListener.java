/*
 * Callback interface whose one method, onRefresh2, takes no arguments.
 */
package com.eltetec.offerwall.support;

public interface StateChangeListener {
    void onRefresh2();
}
