/*
 * Hands each entity to the source's dao saveSettings, then forwards it unchanged.
 */
package com.lorvarix.library.data.cache.settings

import kotlinx.coroutines.flow.FlowCollector
import com.lorvarix.library.data.cache.settings.model.SettingsDebugEntity

internal class SetImageInspectorDaoCollector(
    private val collector: FlowCollector<SettingsDebugEntity>,
    private val source: DefaultSettingsDebugCacheDataSource
) : FlowCollector<SettingsDebugEntity> {
    override suspend fun emit(value: SettingsDebugEntity) {
        // Saving comes first, so downstream sees a value only after saveSettings returns; if it
        // throws, nothing is emitted.
        source.dao.saveSettings(value)
        collector.emit(value)
    }
}
