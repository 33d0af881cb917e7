/*
 * Runs RefreshCallback.onRefresh on the given looper's thread whenever a message with what 2024
 * arrives; every other message is ignored.
 */
package com.eltetec.offerwall.support;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

public class TimerHandler extends Handler {

    /**
     * Senders must use this value as the message's what for a refresh to happen.
     */
    public static final int REFRESH_MESSAGE_WHAT = 2024;

    private final RefreshCallback callback;

    public TimerHandler(Looper looper, RefreshCallback callback) {
        super(looper);
        this.callback = callback;
    }

    @Override
    public void handleMessage(@NonNull Message message) {
        if (message.what == REFRESH_MESSAGE_WHAT) {
            callback.onRefresh();
        }
    }
}
