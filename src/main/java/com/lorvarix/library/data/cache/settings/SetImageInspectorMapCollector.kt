package com.lorvarix.library.data.cache.settings

import kotlinx.coroutines.flow.FlowCollector
import com.lorvarix.library.data.cache.settings.model.SettingsDebugEntity

internal class SetImageInspectorMapCollector(
    private val collector: FlowCollector<SettingsDebugEntity>,
    private val imageInspector: Boolean
) : FlowCollector<SettingsDebugEntity> {
    override suspend fun emit(value: SettingsDebugEntity) {
        // Only server is kept from the incoming entity. imageInspector is replaced by the stored
        // flag and the id is always 1.
        val transform = SettingsDebugEntity(
            1,
            value.server,
            imageInspector
        )
        collector.emit(transform)
    }
}
