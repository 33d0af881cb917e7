/*
 * Gives a nullable LogConfig the same guarded-block and level helpers as JoeLogger, adding the
 * config's own tag after any call-site tags. With a null config, every block still runs, failures
 * are swallowed without logging, and the level helpers return null.
 */
@file:JvmName("LogConfigKt")

package io.privonor.logger

inline fun <T> LogConfig?.withErrorReporting(
    ignoredErrors: List<Class<out Exception>> = emptyList(),
    vararg tags: LogTag,
    block: () -> T
): T? {
    return try {
        block()
    } catch (exception: java.lang.Exception) {
        this?.logger?.logErrorIfNotIgnored(exception, ignoredErrors, arrayOf(*tags, logTag))
        null
    }
}

inline fun <T> LogConfig?.withErrorReporting(
    emptyValue: T,
    ignoredErrors: List<Class<out Exception>> = emptyList(),
    vararg tags: LogTag,
    block: () -> T
): T {
    return try {
        block()
    } catch (exception: java.lang.Exception) {
        this?.logger?.logErrorIfNotIgnored(exception, ignoredErrors, arrayOf(*tags, logTag))
        emptyValue
    }
}

/**
 * Each level helper builds and tags an entry through the logger's Log, but none of them calls
 * log() here.
 */
fun LogConfig?.critical(message: String) = this?.logger?.Log(LogLevel.CRITICAL, message)?.also { it.withTag(logTag) }

fun LogConfig?.debug(message: String) = this?.logger?.Log(LogLevel.DEBUG, message)?.also { it.withTag(logTag) }

fun LogConfig?.error(message: String) = this?.logger?.Log(LogLevel.ERROR, message)?.also { it.withTag(logTag) }

fun LogConfig?.info(message: String) = this?.logger?.Log(LogLevel.INFO, message)?.also { it.withTag(logTag) }

fun LogConfig?.trace(message: String) = this?.logger?.Log(LogLevel.TRACE, message)?.also { it.withTag(logTag) }

fun LogConfig?.warn(message: String) = this?.logger?.Log(LogLevel.WARN, message)?.also { it.withTag(logTag) }
