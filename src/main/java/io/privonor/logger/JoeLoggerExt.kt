/*
 * Wraps JoeLogger calls so that blocks of code can run with exceptions caught, reported or timed.
 * The reporting variants catch only java.lang.Exception, pass it to logErrorIfNotIgnored, and
 * return null or a fallback the caller supplies. withTimedTracing logs the start, the finish or
 * the failure, and rethrows any failure. The listener helper filters items before forwarding them.
 */
package io.privonor.logger

import io.privonor.utils.now
import io.privonor.utils.minus
import app.util6.logError

fun JoeLogger.withCustomListener(
    predicate: (JoeLogger.LogItem) -> Boolean,
    listener: (JoeLogger.LogItem) -> Unit
) {
    // The predicate is checked for each item, so the listener receives only the items that match.
    addListener { logItem ->
        if (predicate(logItem)) {
            listener(logItem)
        }
    }
}

inline fun <T> JoeLogger.withErrorReportingIf(
    logErrors: Boolean,
    block: () -> T
): T? {
    return if (logErrors) {
        withErrorReporting(block = block)
    } else {
        // With logging off, exceptions are swallowed silently and null is returned.
        try {
            block()
        } catch (exception: java.lang.Exception) {
            null
        }
    }
}

inline fun <T> JoeLogger.withErrorReporting(ignoredErrors: List<Class<out Exception>> = emptyList(), vararg tags: LogTag, block: () -> T): T? {
    return try {
        block()
    } catch (exception: java.lang.Exception) {
        logErrorIfNotIgnored(exception, ignoredErrors, tags)
        null
    }
}


inline fun <T> JoeLogger.withErrorReporting(emptyValue: T, ignoredErrors: List<Class<out Exception>> = emptyList(), vararg tags: LogTag, block: () -> T): T {
    return try {
        block()
    } catch (exception: java.lang.Exception) {
        logErrorIfNotIgnored(exception, ignoredErrors, tags)
        emptyValue
    }
}

// Logs the exception unless its class matches one of the ignored error types.
fun JoeLogger.logErrorIfNotIgnored(e: Exception, ignoredErrors: List<Class<out Exception>>, tags: Array<out LogTag>) {
    // isAssignableFrom also matches subclasses, so ignoring IOException suppresses a
    // FileNotFoundException as well.
    if (ignoredErrors.isEmpty() || ignoredErrors.none { label ->
            label.isAssignableFrom(e::class.java)
        }) {
        val log = error("Unknown error happened").apply { withTag(CommonTags.unknown) }
        logError(log, arrayOf(*tags), e)
    }
}

inline fun <T : Any> JoeLogger.withTimedTracing(name: String, vararg tags: LogTag, crossinline data: (T?) -> Map<String, Any?> = { mapOf() }, block: () -> T): T {
    val startTime = now()
    trace("$name was started").apply {
        withTag(*tags)
        withData(mapOf("StartTime" to startTime))
        log()
    }
    try {
        val res = block()
        trace("$name was finished").apply {
            withTag(*tags)
            // When keys clash, StartTime and TotalTime override the caller's data, because the
            // right-hand map wins.
            withData(data(res) + mapOf("StartTime" to startTime, "TotalTime" to (now() - startTime)))
            log()
        }
        return res
    } catch (e: Exception) {
        error("$name was finished with an error").apply {
            withTag(CommonTags.unknown)
            withTag(*tags)
            withData(mapOf("StartTime" to startTime, "TotalTime" to (now() - startTime)))
            withError(e)
            log()
        }
        // The exception is rethrown after logging, so callers still see the failure.
        throw e
    }
}
