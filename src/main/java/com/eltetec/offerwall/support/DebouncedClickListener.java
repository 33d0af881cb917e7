/*
 * Drops any click that comes within 500 ms of the previous click on the same listener instance.
 */
package com.eltetec.offerwall.support;

import android.os.SystemClock;
import android.view.View;

public abstract class DebouncedClickListener implements View.OnClickListener {

    private static final long MIN_CLICK_INTERVAL_MS = 500L;

    private long lastClickTime = 0L;

    @Override
    public final void onClick(View v) {
        long now = SystemClock.uptimeMillis();
        long elapsed = now - lastClickTime;
        // every click restarts the interval, including ignored ones
        lastClickTime = now;
        // For clicks at 1000, 1400 and 1800 ms, only the first is delivered, because each ignored
        // click still moved lastClickTime. A gap of exactly 500 ms is also dropped.
        if (elapsed <= MIN_CLICK_INTERVAL_MS) {
            return;
        }
        onDebouncedClick(v);
    }

    public abstract void onDebouncedClick(View v);
}
