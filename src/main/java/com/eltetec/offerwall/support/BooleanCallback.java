/*
 * Callback that receives one boolean success flag from its caller.
 */
package com.eltetec.offerwall.support;

public interface BooleanCallback {
    void onResult(boolean isSuccess);
}
