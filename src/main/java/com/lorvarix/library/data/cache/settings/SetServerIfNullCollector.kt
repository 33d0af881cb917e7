/*
 * Turns each nullable settings value into a one-value inner flow. A present value is wrapped as it
 * is. Null first saves default settings, then wraps those defaults.
 */
package com.lorvarix.library.data.cache.settings

import com.lorvarix.library.data.cache.settings.model.SettingsDebugEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

internal class SetServerIfNullCollector(
    private val downstream: FlowCollector<Flow<SettingsDebugEntity>>,
    private val source: DefaultSettingsDebugCacheDataSource
) : FlowCollector<SettingsDebugEntity?> {

    override suspend fun emit(value: SettingsDebugEntity?) {
        value?.let {
            // The inner flow emits the captured value each time it is collected and does not read
            // the DAO again.
            downstream.emit(flow { emit(it) })
        } ?: let {
            // Nothing cached yet: store default settings and continue with them.
            val emptySettings = SettingsDebugEntity()
            source.dao.saveSettings(emptySettings)
            downstream.emit(flow { emit(emptySettings) })
        }

    }
}
