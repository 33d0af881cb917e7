package com.eltetec.offerwall.utils.permission;

import android.content.Context;

import com.eltetec.offerwall.ad.model.AdInfo;
import com.eltetec.offerwall.utils.listener.PermissionResultListener;

/**
 * Checks the permission an ad needs (AdInfo.checkForAdPermission: READ_PHONE_STATE) and reports it to
 * its listener; it never asks the user (EltetecPermissionActivity does).
 */
public class PermissionChecker {
    private final Context context;
    private final PermissionResultListener listener;

    public PermissionChecker(Context context, PermissionResultListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public boolean isGranted() {
        return AdInfo.checkForAdPermission(context);
    }

    public void execute() {
        if (isGranted()) {
            listener.onGranted();
        } else {
            listener.onFailed();
        }
    }
}
