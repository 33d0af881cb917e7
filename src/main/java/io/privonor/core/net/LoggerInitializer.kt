package io.privonor.core.net

import io.privonor.logger.JoeLogger
import java.util.concurrent.Executors

/**
 * Builds the SDK's root logger for [LoggerHolder.LOGGER]. Its listeners run on one thread of
 * their own, so items reach them in the order they were logged.
 */
object LoggerInitializer : () -> JoeLogger {
    override fun invoke(): JoeLogger = JoeLogger(
        executor = Executors.newSingleThreadExecutor { runnable ->
            Thread(runnable, "privonor-logger").apply { isDaemon = true }
        },
    )
}
