package com.eltetec.offerwall.ui.common.impl;

/**
 * What the host of an offerwall view hears from it: a user action in the offerwall, a refused
 * permission, and the offerwall asking to be closed.
 */
public interface EltetecCloseImpl {
    void onAction();

    void onPermissionDenied();

    void onClose();
}
