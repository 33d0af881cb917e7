/*
 * Constants and static helpers for ads. There are four ad type labels, six fully qualified action
 * strings, and a permission check. The check reports whether READ_PHONE_STATE is granted.
 * getAdInfo currently returns without doing anything.
 */
package com.eltetec.offerwall.ad.model;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import java.io.Serializable;

public class AdInfo implements Serializable {

    /**
     * The ad type labels are plain strings, so compare them with equals rather than ==.
     */
    public static final String AD_TYPE_NATIVE = "native";
    public static final String AD_TYPE_BANNER = "banner";
    public static final String AD_TYPE_OPEN = "open";
    public static final String AD_TYPE_CLOSE = "close";

    /**
     * The action strings share one package prefix, which keeps them distinct from action names
     * defined elsewhere.
     */
    public static final String PRESSED_POSITIVE =
            "com.eltetec.offerwall.action.PRESSED_POSITIVE";
    public static final String PRESSED_NEGATIVE =
            "com.eltetec.offerwall.action.PRESSED_NEGATIVE";
    public static final String PRESSED_CLOSE =
            "com.eltetec.offerwall.action.PRESSED_CLOSE";

    public static final String PERMISSION_ACCEPTED =
            "com.eltetec.offerwall.action.PERMISSION_ACCEPTED";
    public static final String PERMISSION_DENIED =
            "com.eltetec.offerwall.action.PERMISSION_DENIED";

    public static final String IDTASK_FAIL =
            "com.eltetec.offerwall.action.IDTASK_FAIL";

    /**
     * Returns true only when READ_PHONE_STATE is currently granted to the given context; a
     * permission that was denied or never requested gives false. Context.checkSelfPermission
     * requires API level 23 or later.
     */
    public static boolean checkForAdPermission(Context context) {

        if (context.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            return false;
        }

    }

    public static void getAdInfo(Context context) {
        return;
    }
}
