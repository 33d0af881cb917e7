/*
 * Wraps each caller's collector in SetServerEntityCollector, so every entity from the upstream
 * flow arrives with its server replaced by the string fixed at construction.
 */
package com.lorvarix.library.data.cache.settings

import com.lorvarix.library.data.cache.settings.model.SettingsDebugEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SetServerEntityFlow(
    private val upstream: Flow<SettingsDebugEntity>,
    private val server: String
) : Flow<SettingsDebugEntity> {

    override suspend fun collect(collector: FlowCollector<SettingsDebugEntity>) {
        val downstream = SetServerEntityCollector(collector, server)
        upstream.collect(downstream)
    }
}
