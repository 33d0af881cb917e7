/*
 * Bundles device and app attributes, captured by the caller, into one object implementing
 * DeviceInfoSource. Each field is final and set once in the constructor. The CPU ABI is the one
 * value not stored, since it is read from Build on each call.
 */
package io.privonor.core.net;

import android.content.pm.PackageInfo;
import android.graphics.Point;
import android.os.Build;

public final class DeviceSnapshot implements DeviceInfoSource {
    public final String advertisingId;
    public final CharSequence appLabel;
    public final KeyValueStore deviceConfig;
    public final double density;
    public final boolean isRooted;
    public final boolean isTablet;
    public final String locale;
    public final PackageInfo packageInfo;
    public final Point screenSize;
    public final String userAgent;

    public DeviceSnapshot(KeyValueStore deviceConfig, double density, Point screenSize, boolean isTablet, String locale, boolean isRooted, String advertisingId, String userAgent, CharSequence appLabel, PackageInfo packageInfo) {
        this.deviceConfig = deviceConfig;
        this.density = density;
        this.screenSize = screenSize;
        this.isTablet = isTablet;
        this.locale = locale;
        this.isRooted = isRooted;
        this.advertisingId = advertisingId;
        this.userAgent = userAgent;
        this.appLabel = appLabel;
        this.packageInfo = packageInfo;
    }

    /**
     * Reads the platform constant at call time instead of taking it from the constructor, so it is
     * the same for every snapshot on a device.
     */
    public final String getCpuAbi() {
        return Build.CPU_ABI;
    }
}
