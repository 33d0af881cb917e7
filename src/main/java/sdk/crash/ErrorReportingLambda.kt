package sdk.crash

import com.milavia.sdk.telemetry.SdkTelemetry
import com.milavia.sdk.utils.LogLevel

/**
 * Logger listener that forwards ERROR-level logs carrying a throwable to
 * telemetry. Network-induced failures are not reported.
 */
object ErrorReportingLambda : (LogLevel, String, String, Throwable?) -> Unit {
    override fun invoke(level: LogLevel, tag: String, scrubbedMessage: String, throwable: Throwable?) {
        if (!SdkTelemetry.enabled) return
        // Levels other than ERROR are ignored even when they carry a throwable.
        if (level != LogLevel.ERROR) return
        // Message-only ERROR logs arrive here with throwable==null; drop them.
        val t = throwable ?: return
        // Network-layer failures are not reported.
        if (SdkTelemetry.isNetworkThrowable(t)) return
        // Telemetry failures are swallowed so a logging call never throws because of reporting.
        try {
            SdkTelemetry.emitError(scrubbedMessage, t, "core")
        } catch (_: Throwable) {}
    }
}
