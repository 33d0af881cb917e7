/*
 * Writes each incoming settings value through the source's DAO, then forwards the same value to
 * the wrapped collector.
 */
package com.lorvarix.library.data.cache.settings

import com.lorvarix.library.data.cache.settings.model.SettingsDebugEntity
import kotlinx.coroutines.flow.FlowCollector

internal class SetServerDaoCollector(
    private val downstream: FlowCollector<SettingsDebugEntity>,
    private val source: DefaultSettingsDebugCacheDataSource
) : FlowCollector<SettingsDebugEntity> {

    override suspend fun emit(value: SettingsDebugEntity) {
        // The save runs first, so if it throws, the value never reaches downstream.
        source.dao.saveSettings(value)
        downstream.emit(value)
    }
}
