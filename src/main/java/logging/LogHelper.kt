package logging

import io.privonor.logger.JoeLogger
import io.privonor.logger.LogTag

/**
 * Writes a prepared log entry of the SDK logger with the failure that caused it.
 */
object LogHelper {
    /** Adds [tags] and [error] to [log] and writes it. */
    @JvmStatic
    fun logThrowable(log: JoeLogger.Log, tags: Array<out LogTag>, error: Throwable) {
        log.withTag(*tags).withError(error).log()
    }
}
