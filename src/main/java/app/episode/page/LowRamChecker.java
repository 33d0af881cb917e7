/*
 * Reads once, at construction, whether the system reports a low-RAM device.
 */
package app.episode.page;

import android.app.ActivityManager;
import android.content.Context;

public final class LowRamChecker {

    public final boolean isLowRamDevice;

    public LowRamChecker(Context context) {
        Object systemService = context.getSystemService("activity");
        // A missing or unexpected service gives null, and isLowRamDevice is then false.
        ActivityManager manager = systemService instanceof ActivityManager ? (ActivityManager) systemService : null;
        this.isLowRamDevice = manager != null && manager.isLowRamDevice();
    }
}
