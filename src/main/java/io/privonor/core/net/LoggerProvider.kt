package io.privonor.core.net

import io.privonor.logger.JoeLogger
import java.util.concurrent.Executors

/**
 * Holds the SDK's root logger. It is made on first use; its listeners run on one thread of their
 * own, so items reach them in the order they were logged.
 */
object LoggerProvider {
    @JvmField
    val logger: Lazy<JoeLogger> = lazy {
        JoeLogger(
            executor = Executors.newSingleThreadExecutor { runnable ->
                Thread(runnable, "privonor-logger").apply { isDaemon = true }
            },
        )
    }
}
