/*
 * Builds Toast objects from a string resource or a message, short or long; none is shown until the
 * caller calls show().
 */
package com.eltetec.offerwall.support;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {

    public static Toast createShortToastFromRes(Context context, int resId) {
        return Toast.makeText(context, resId, Toast.LENGTH_SHORT);
    }

    public static Toast createLongToast(Context context, String message) {
        return Toast.makeText(context, message, Toast.LENGTH_LONG);
    }

    public static Toast createShortToast(Context context, String message) {
        return Toast.makeText(context, message, Toast.LENGTH_SHORT);
    }
}
