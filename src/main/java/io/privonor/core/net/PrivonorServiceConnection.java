/*
 * Logs service binding events under the DeviceStatusService tag: a trace line when the service
 * connects and a warning when it disconnects. The binder and component name are not used, and the
 * int constructor ignores its argument.
 */
package io.privonor.core.net;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import io.privonor.sdk.internal.DeviceStatusService;

public final class PrivonorServiceConnection implements ServiceConnection {
    public PrivonorServiceConnection() {}

    public PrivonorServiceConnection(int unused) {}

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        LoggerHolder.LOGGER.getValue().trace("Privonor Service Connected")
                .withTag(DeviceStatusService.LOG_TAG)
                .log();
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        LoggerHolder.LOGGER.getValue().warn("Privonor Service Disconnected")
                .withTag(DeviceStatusService.LOG_TAG)
                .log();
    }
}
