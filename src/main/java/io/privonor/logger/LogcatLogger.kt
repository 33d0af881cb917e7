/*
 * Mirrors JoeLogger items to Android Logcat under one tag, filtered by an optional predicate.
 */
package io.privonor.logger

import android.util.Log

fun JoeLogger.withLogCatLogging(logcatTag: String, predicate: (JoeLogger.LogItem) -> Boolean = { true }) {
    addListener { logItem ->
        if (predicate(logItem)) {
            // Builds a message such as "[net.http, db] Request failed {code=500}". Tags and data
            // are left out when empty, but the trailing space after the message stays.
            val message = "${logItem.tags.takeIf { it.isNotEmpty() }?.joinToString(separator = ", ", prefix = "[", postfix = "] ") { it.fullLabel }.orEmpty()}${logItem.message} ${logItem.logData.takeIf { it.isNotEmpty() }?.toString().orEmpty()}"
            when (logItem.level) {
                LogLevel.TRACE -> Log.v(logcatTag, message, logItem.throwable)
                LogLevel.DEBUG -> Log.d(logcatTag, message, logItem.throwable)
                LogLevel.INFO -> Log.i(logcatTag, message, logItem.throwable)
                LogLevel.WARN -> Log.w(logcatTag, message, logItem.throwable)
                LogLevel.ERROR -> Log.e(logcatTag, message, logItem.throwable)
                // CRITICAL items go to Log.wtf.
                LogLevel.CRITICAL -> Log.wtf(logcatTag, message, logItem.throwable)
            }
        }
    }
}
