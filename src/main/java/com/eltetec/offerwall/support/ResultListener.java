/*
 * Two-outcome callback. AgreeDialogController calls onConfirm after agreement and onCancel on
 * deny.
 */
package com.eltetec.offerwall.support;

public interface ResultListener {
    void onConfirm();

    void onCancel();
}
