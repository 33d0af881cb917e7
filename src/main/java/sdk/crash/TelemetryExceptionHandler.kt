package sdk.crash

import com.milavia.sdk.telemetry.SdkTelemetry

/**
 * Captures uncaught exceptions → sends crash report → chains to original handler.
 */
class TelemetryExceptionHandler : Thread.UncaughtExceptionHandler {
    override fun uncaughtException(t: Thread, e: Throwable) {
        // Guarded separately so a failed report still chains to the previous handler.
        try { SdkTelemetry.reportCrash(e) } catch (_: Throwable) {}
        try { SdkTelemetry.uncaughtHandler?.uncaughtException(t, e) } catch (_: Throwable) {}
    }
}
