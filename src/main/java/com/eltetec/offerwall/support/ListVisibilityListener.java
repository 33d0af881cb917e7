package com.eltetec.offerwall.support;

/**
 * Callbacks for a list's loading state, empty state, and shown or hidden changes.
 */
public interface ListVisibilityListener {
    void setLoading(boolean loading);
    void onShown();
    void onHidden();
    void setEmpty(boolean empty);
}
