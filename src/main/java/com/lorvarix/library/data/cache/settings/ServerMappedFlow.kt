/*
 * Presents a flow of settings entities as a flow of server strings by collecting the source
 * through a ServerCollector on each collection.
 */
package com.lorvarix.library.data.cache.settings

import com.lorvarix.library.data.cache.settings.model.SettingsDebugEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ServerMappedFlow(
    private val source: Flow<SettingsDebugEntity>
) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        source.collect(ServerCollector(collector))
    }
}
