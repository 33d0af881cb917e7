/*
 * Adapts a string collector to accept settings entities, forwarding only each entity's server
 * field, which may be null.
 */
package com.lorvarix.library.data.cache.settings

import com.lorvarix.library.data.cache.settings.model.SettingsDebugEntity
import kotlinx.coroutines.flow.FlowCollector

internal class ServerCollector(
    private val collector: FlowCollector<String?>
) : FlowCollector<SettingsDebugEntity> {
    override suspend fun emit(value: SettingsDebugEntity) {
        collector.emit(value.server)
    }
}
