/*
 * Callback interface whose one method, onDismiss, takes no arguments.
 */
package com.eltetec.offerwall.support;

public interface DismissCallback {
    void onDismiss();
}
