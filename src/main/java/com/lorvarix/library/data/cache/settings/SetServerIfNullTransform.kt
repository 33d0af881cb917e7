/*
 * Turns the nullable settings flow into a flow of inner flows by passing each upstream value
 * through SetServerIfNullCollector, which puts saved defaults in place of null.
 */
package com.lorvarix.library.data.cache.settings

import com.lorvarix.library.data.cache.settings.model.SettingsDebugEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SetServerIfNullTransform(
    private val upstream: Flow<SettingsDebugEntity?>,
    private val source: DefaultSettingsDebugCacheDataSource
) : Flow<Flow<SettingsDebugEntity>> {

    override suspend fun collect(collector: FlowCollector<Flow<SettingsDebugEntity>>) {
        val downstream = SetServerIfNullCollector(collector, source)
        upstream.collect(downstream)
    }
}
