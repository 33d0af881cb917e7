/*
 * Callback interface with three no-argument events: onDismiss, onAgree and onDecline.
 */
package com.eltetec.offerwall.support;

public interface OfferActionListener {
    void onDismiss();
    void onAgree();
    void onDecline();
}
