package com.eltetec.offerwall.support;

/**
 * Callbacks of the agreement dialog: refusal, confirmation and the two agreement checkboxes.
 */
public interface ListVisibilityListener {
    void onDeny();
    void onConfirm();
    void onAgreeChanged(boolean isChecked);
    void onServiceAgreeChanged(boolean isChecked);
}
