/*
 * Builds a new metrics reporter from the injected dependencies each time it is invoked. The
 * reporter is wired with a storage-backed metrics cache and an HTTP sender that carries a metadata
 * holder. The result is returned typed as Any, so callers must cast it.
 */
package io.privonor.foundation

import io.privonor.executor.JoExecutorScope
import io.privonor.internal.lifecycle.AppStateNotifier
import io.privonor.johttp.JoHttp
import io.privonor.monitoring.SDKMonitoringMetadataProvider
import io.privonor.monitoring.SDKMonitoringRemoteConfigProvider
import io.privonor.storage.Storage

class MonitoringServiceFactory(
    private val storage: Storage,
    private val http: JoHttp,
    private val metadataProvider: SDKMonitoringMetadataProvider,
    private val appStateNotifier: AppStateNotifier,
    private val executorScope: JoExecutorScope,
    private val remoteConfigProvider: SDKMonitoringRemoteConfigProvider
) : () -> Any {
    override fun invoke(): Any {
        return MetricsReporter(
            UtilityHolder(0),
            MetricsCache(storage),
            MetricsHttpSender(
                http,
                MonitoringMetadataHolder(metadataProvider)
            ),
            appStateNotifier,
            executorScope,
            remoteConfigProvider
        )
    }
}
