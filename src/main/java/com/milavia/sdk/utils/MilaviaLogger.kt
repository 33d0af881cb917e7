package com.milavia.sdk.utils

import android.util.Log

/**
 * SDK logger with PII scrubbing.
 *
 * Scrubs `app_key`, `app_secret`, `user_id`, tokens and similar key/value
 * pairs (JSON-quoted variants included) and email addresses before any
 * message reaches `android.util.Log` or the SDK-telemetry sink.
 */
object MilaviaLogger {

    /**
     * Telemetry sink, set by `SdkTelemetry.install`.
     * Null until then, so warnings and errors are only logged locally.
     */
    @JvmStatic
    var telemetrySink: ((LogLevel, String, String, Throwable?) -> Unit)? = null

    /**
     * Each level method logs only when this value is at least that method's level value.
     */
    @JvmStatic
    var logLevel: LogLevel = LogLevel.WARNING

    /**
     * Group 1 keeps the key, an optional quote and the separator. The value runs until whitespace,
     * a quote, a comma, a closing brace or '&'. So "user_id=7&x=1" becomes "user_id=***&x=1", and
     * "\"app_key\": \"abc\"" becomes "\"app_key\": \"***\"".
     */
    private val scrubPattern: Regex = Regex(
        "((?:app[_-]?key|app[_-]?secret|user[_-]?id|advertising[_-]?id|" +
            "gaid|ifa|authorization|bearer|access[_-]?token|refresh[_-]?token|token|" +
            "auth|secret|password|pwd|email)\"?\\s*[:=]\\s*\"?)[^\\s\",}&]+",
        RegexOption.IGNORE_CASE,
    )

    /** Email addresses: local@domain.tld with a TLD of at least two letters. */
    private val emailPattern: Regex = Regex(
        "[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}",
    )

    @JvmStatic
    fun v(tag: String, message: String) {
        if (logLevel.value >= LogLevel.VERBOSE.value) {
            Log.v(tag, scrub(message))
        }
    }

    @JvmStatic
    fun d(tag: String, message: String) {
        if (logLevel.value >= LogLevel.DEBUG.value) {
            Log.d(tag, scrub(message))
        }
    }

    @JvmStatic
    fun i(tag: String, message: String) {
        if (logLevel.value >= LogLevel.INFO.value) {
            Log.i(tag, scrub(message))
        }
    }

    @JvmStatic
    fun w(tag: String, message: String) {
        val safe = scrub(message)
        try {
            // The sink is fed before the logLevel check, so telemetry does not depend on logcat
            // verbosity. A throwing sink never stops the local log.
            telemetrySink?.invoke(LogLevel.WARNING, tag, safe, null)
        } catch (_: Throwable) { }
        if (logLevel.value >= LogLevel.WARNING.value) {
            Log.w(tag, safe)
        }
    }

    /**
     * Log a message + optional throwable. `android.util.Log.e` natively accepts
     * `(tag, msg, throwable)` — we forward both to logcat (full stack trace on
     * the device) and to the telemetry sink (scrubbed text on the wire).
     */
    @JvmStatic
    fun e(tag: String, message: String, throwable: Throwable? = null) {
        val safe = scrub(message)
        try {
            telemetrySink?.invoke(LogLevel.ERROR, tag, safe, throwable)
        } catch (_: Throwable) { }
        if (logLevel.value >= LogLevel.ERROR.value) {
            if (throwable != null) Log.e(tag, safe, throwable) else Log.e(tag, safe)
        }
    }

    /** Scrubs known PII shapes off [message]; returns it unchanged if scrubbing fails. */
    @JvmStatic
    fun scrub(message: String): String {
        return try {
            // Keep the key and separator, mask the value.
            val afterKv = scrubPattern.replace(message) { m -> "${m.groupValues[1]}***" }
            // Key/value pairs are masked first. An "email=" pair is therefore masked by the first
            // pattern before this one runs.
            emailPattern.replace(afterKv, "***")
        } catch (_: Throwable) {
            message
        }
    }
}
