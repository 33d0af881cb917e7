package com.milavia.sdk.telemetry

import com.milavia.sdk.utils.MilaviaLogger
import com.milavia.sdk.utils.LogLevel
import java.io.IOException
import java.io.PrintWriter
import java.io.StringWriter
import java.util.Collections
import java.util.IdentityHashMap
import java.util.concurrent.atomic.AtomicBoolean

/**
 * SDK self-telemetry: captures errors and crashes in SDK code.
 *
 * Scope:
 *  - `reportSdkError`: call directly from SDK code at error points.
 *  - `reportCrash`: called from the default uncaught-exception handler set by [install].
 */
object SdkTelemetry {
    const val CATEGORY = "sdk_diagnostic"
    const val EVENT_SDK_ERROR = "sdk_error"
    const val EVENT_SDK_CRASH = "sdk_crash"

    /** Package prefixes that indicate an SDK-code crash in the stack trace. */
    private val NETWORK_PACKAGE_PREFIXES = arrayOf(
        "com.milavia.",
        "com.milavia.exposdk.",
    )

    private val installed = AtomicBoolean(false)

    @JvmStatic
    @Volatile
    var enabled: Boolean = true

    /**
     * Both sinks stay null until install, so every report before then is silently dropped.
     */
    private var enqueueSink: ((String, Map<String, String>) -> Unit)? = null
    private var persistSink: ((String, Map<String, String>) -> Unit)? = null
    private var uncaughtHandler: Thread.UncaughtExceptionHandler? = null

    @JvmStatic
    fun install(
        enqueueBatched: (String, Map<String, String>) -> Unit,
        persistSync: (String, Map<String, String>) -> Unit,
    ) {
        // Only the first call takes effect; later calls return without replacing the sinks.
        if (!installed.compareAndSet(false, true)) return
        try {
            this.enqueueSink = enqueueBatched
            this.persistSink = persistSync
            // Captured before the replacement so the new handler can pass each crash on to
            // whatever handler was there first.
            uncaughtHandler = Thread.getDefaultUncaughtExceptionHandler()
            Thread.setDefaultUncaughtExceptionHandler { thread, throwable ->
                try {
                    reportCrash(throwable)
                } catch (_: Throwable) { /* never block the previous handler */ }
                // Runs even when reporting throws, so the earlier handler still sees every crash.
                uncaughtHandler?.uncaughtException(thread, throwable)
            }
            // Forward logged errors to telemetry, skipping network failures.
            MilaviaLogger.telemetrySink = { level, _, message, throwable ->
                if (enabled && level == LogLevel.ERROR && !isNetworkThrowable(throwable)) {
                    // Any exception thrown here is caught by the try around the sink call in
                    // MilaviaLogger.e.
                    emitError(message, throwable, "core")
                }
            }
        } catch (t: Throwable) {
            MilaviaLogger.d("SdkTelemetry", "Telemetry install failed: ${t.message}")
        }
    }

    /**
     * Reset all telemetry state for testing. Restores the previous global
     * UncaughtExceptionHandler and resets the installed flag so [install]
     * can be called again in subsequent tests.
     */
    @JvmStatic
    internal fun resetForTesting() {
        try {
            if (installed.getAndSet(false)) {
                // Only restores the handler if install actually ran; otherwise the global handler
                // is left untouched.
                Thread.setDefaultUncaughtExceptionHandler(uncaughtHandler)
            }
            uncaughtHandler = null
            enqueueSink = null
            persistSink = null
            MilaviaLogger.telemetrySink = null
            enabled = true
        } catch (t: Throwable) {
            // Best-effort cleanup — must never throw.
        }
    }

    /**
     * Report an SDK-code error through the batched sink. Never throws.
     *
     * @param layer identifies the reporting SDK module; defaults to "core".
     */
    @JvmOverloads
    @JvmStatic
    fun reportSdkError(
        message: String,
        throwable: Throwable? = null,
        layer: String = "core",
    ) {
        if (!enabled) return
        try {
            enqueueSink?.invoke(
                EVENT_SDK_ERROR,
                buildPayload(throwable?.javaClass?.name ?: "Error", message, throwable, layer),
            )
        } catch (_: Throwable) { /* never crash the host app */ }
    }

    private fun emitError(message: String, throwable: Throwable?, layer: String) {
        enqueueSink?.invoke(
            EVENT_SDK_ERROR,
            buildPayload(throwable?.javaClass?.name ?: "Error", message, throwable, layer),
        )
    }

    /** True if [throwable] or one of its causes is an [IOException]. */
    private fun isNetworkThrowable(throwable: Throwable?): Boolean {
        val visited = Collections.newSetFromMap(IdentityHashMap<Throwable, Boolean>())
        var current: Throwable? = throwable
        var depth = 0
        // At most 16 throwables are inspected; the identity set stops a cause cycle from looping.
        while (current != null && depth < 16 && visited.add(current)) {
            if (current is IOException) return true
            // A failing cause getter ends the walk instead of propagating.
            current = try { current.cause } catch (_: Throwable) { null }
            depth++
        }
        return false
    }

    /**
     * Report a crash whose stack passes through SDK code, via the synchronous
     * persist sink.
     *
     * @param throwable the crashing exception.
     */
    internal fun reportCrash(throwable: Throwable) {
        // Checked before walking the stack. The handler stays installed and still delegates while
        // disabled.
        if (!enabled) return
        // Walk the cause chain, since SDK frames may only appear in a wrapped
        // cause. The identity set and the depth limit guard against cause
        // cycles and overly long chains.
        val visited = Collections.newSetFromMap(IdentityHashMap<Throwable, Boolean>())
        var current: Throwable? = throwable
        var depth = 0
        while (current != null && depth < 16 && visited.add(current)) {
            val stack = try { current.stackTrace } catch (_: Throwable) { null }
            if (stack != null) {
                for (frame in stack) {
                    val cls = frame.className
                    for (prefix in NETWORK_PACKAGE_PREFIXES) {
                        if (cls.startsWith(prefix)) {
                            // The payload always describes the outer throwable, even when the SDK
                            // frame was found only in a cause.
                            persistSink?.invoke(
                                EVENT_SDK_CRASH,
                                buildPayload(
                                    throwable.javaClass.name,
                                    throwable.message ?: throwable.javaClass.simpleName,
                                    throwable,
                                    "core",
                                ),
                            )
                            // Returns on the first matching frame, so one crash produces at most
                            // one event.
                            return
                        }
                    }
                }
            }
            current = try { current.cause } catch (_: Throwable) { null }
            depth++
        }
    }

    private fun buildPayload(
        errorType: String,
        message: String,
        throwable: Throwable?,
        layer: String,
    ): Map<String, String> {
        val stacktrace = if (throwable !== null) {
            try {
                val sw = StringWriter()
                throwable.printStackTrace(PrintWriter(sw))
                val raw = sw.toString()
                // scrub masks app_key, app_secret, user_id and similar values
                val scrubbed = MilaviaLogger.scrub(raw)
                // A 10,000-char scrubbed trace is cut to its first 8,000 chars plus the truncation
                // marker.
                val maxLen = 8_000
                if (scrubbed.length > maxLen) {
                    scrubbed.substring(0, maxLen) + "\n…[truncated]"
                } else {
                    scrubbed
                }
            } catch (_: Throwable) {
                ""
            }
        } else {
            ""
        }

        return mapOf(
            "category" to CATEGORY,
            "errorType" to errorType,
            "message" to MilaviaLogger.scrub(message),
            "stacktrace" to stacktrace,
            "layer" to layer,
            "sdkVersion" to "1.0.37",
            "platform" to "android",
        )
    }
}
