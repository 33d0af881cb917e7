/*
 * Creates a LogWriter that is given a LogEncryptorResolver rather than an encryptor. The encryptor
 * is therefore looked up only when the writer invokes the resolver.
 */
package io.privonor.foundation

import io.privonor.logging.SDKLoggingService

internal class LogSenderFactoryProvider(
    private val service: SDKLoggingService,
) : () -> LogWriter {
    override fun invoke(): LogWriter {
        return LogWriter(
            service.appContext,
            LogEncryptorResolver(service),
            service.executorScope,
            service.logConfig,
        )
    }
}
