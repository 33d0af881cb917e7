/*
 * Maps each settings entity to its server field and forwards only that field to the wrapped
 * collector of nullable strings.
 */
package com.lorvarix.library.data.cache.settings

import com.lorvarix.library.data.cache.settings.model.SettingsDebugEntity
import kotlinx.coroutines.flow.FlowCollector

internal class SetServerStringCollector(
    private val downstream: FlowCollector<String?>
) : FlowCollector<SettingsDebugEntity> {

    override suspend fun emit(value: SettingsDebugEntity) {
        downstream.emit(value.server)
    }
}
