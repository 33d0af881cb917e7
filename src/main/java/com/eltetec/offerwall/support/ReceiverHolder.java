/*
 * Holds the Activity given at construction and a BroadcastReceiver field. register and
 * handleAction have empty bodies.
 */
package com.eltetec.offerwall.support;

import android.app.Activity;
import android.content.BroadcastReceiver;

class ReceiverHolder {
    private static final String TAG = "p2";

    private final Activity activity;
    private BroadcastReceiver receiver;

    public ReceiverHolder(Activity activity) {
        this.activity = activity;
    }

    public void register() {

    }

    public void handleAction(String action, String pacName) {

    }
}
