package com.eltetec.offerwall.utils.listener;

/**
 * Answer of PermissionChecker: onGranted when the offerwall's permission is held, onFailed when not.
 */
public interface PermissionResultListener {
    void onGranted();

    void onFailed();
}
