/*
 * Assembles a new LogFileManager2 from the service's shared parts. The rotator and store are read
 * through .value each time this factory is invoked, not when it is constructed.
 */
package io.privonor.foundation

import io.privonor.logging.SDKLoggingService

internal class LogFileStoreFactory(
    private val service: SDKLoggingService,
) : () -> LogFileManager2 {
    override fun invoke() =
        LogFileManager2(
            service.moshi,
            service.logFileRotator.value,
            service.logFileStore.value,
            service.executorScope,
            service.remoteConfigProvider,
        )
}
