/*
 * Passes on only the imageInspector field of each incoming entity to the wrapped Boolean
 * collector; the rest of the entity is dropped.
 */
package com.lorvarix.library.data.cache.settings

import kotlinx.coroutines.flow.FlowCollector
import com.lorvarix.library.data.cache.settings.model.SettingsDebugEntity

internal class SetImageInspectorBooleanCollector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<SettingsDebugEntity> {
    override suspend fun emit(value: SettingsDebugEntity) {
        collector.emit(value.imageInspector)
    }
}
