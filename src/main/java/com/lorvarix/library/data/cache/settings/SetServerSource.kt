/*
 * Cold flow that reads the stored settings from the DAO on each collection and emits the result
 * once, even when it is null.
 */
package com.lorvarix.library.data.cache.settings

import com.lorvarix.library.data.cache.settings.model.SettingsDebugEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SetServerSource(
    private val source: DefaultSettingsDebugCacheDataSource
) : Flow<SettingsDebugEntity?> {

    override suspend fun collect(collector: FlowCollector<SettingsDebugEntity?>) {
        val settings = source.dao.getSettings()
        collector.emit(settings)
    }
}
