package com.lorvarix.library.data.cache.settings

import com.lorvarix.library.data.cache.settings.model.SettingsDebugEntity
import kotlinx.coroutines.flow.FlowCollector

internal class SetServerEntityCollector(
    private val downstream: FlowCollector<SettingsDebugEntity>,
    private val server: String
) : FlowCollector<SettingsDebugEntity> {

    override suspend fun emit(value: SettingsDebugEntity) {
        // The server is replaced by the given string; imageInspector is carried over unchanged.
        downstream.emit(SettingsDebugEntity(server = server, imageInspector = value.imageInspector))
    }
}
