/*
 * Wraps each caller's collector in SetServerDaoCollector before collecting SetServerEntityFlow, so
 * every entity with its server replaced is saved through the DAO before the caller receives it.
 */
package com.lorvarix.library.data.cache.settings

import com.lorvarix.library.data.cache.settings.model.SettingsDebugEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SetServerDaoFlow(
    private val upstream: SetServerEntityFlow,
    private val source: DefaultSettingsDebugCacheDataSource
) : Flow<SettingsDebugEntity> {

    override suspend fun collect(collector: FlowCollector<SettingsDebugEntity>) {
        val downstream = SetServerDaoCollector(collector, source)
        upstream.collect(downstream)
    }
}
