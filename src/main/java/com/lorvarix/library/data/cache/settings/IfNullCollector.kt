/*
 * Turns each value from a settings source into a one-item flow, saving a default
 * SettingsDebugEntity through the source's dao when the value is null.
 */
package com.lorvarix.library.data.cache.settings

import com.lorvarix.library.data.cache.settings.model.SettingsDebugEntity
import kotlinx.coroutines.flow.FlowCollector

internal class IfNullCollector<T : Any?>(
    private val collector: FlowCollector<Any?>,
    private val source: DefaultSettingsDebugCacheDataSource
) : FlowCollector<T?> {
    override suspend fun emit(value: T?) {
        // Without cached settings, default ones are stored first and emitted instead.
        val flow = when (value) {
            null -> SettingsDebugEntity().also {
                source.dao.saveSettings(it)
            }.let {
                entityFlow(it)
            }
            else -> ifNullValueFlow(value)
        }
        // The flow object itself is emitted, so downstream receives flows rather than entities.
        collector.emit(flow)
    }
}
