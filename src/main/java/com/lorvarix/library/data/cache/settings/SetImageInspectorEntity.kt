/*
 * Holds one entity; invoke, called on a FlowCollector receiver, emits exactly that entity once.
 */
package com.lorvarix.library.data.cache.settings

import kotlinx.coroutines.flow.FlowCollector
import com.lorvarix.library.data.cache.settings.model.SettingsDebugEntity

internal class SetImageInspectorEntity(
    private val entity: SettingsDebugEntity
) {

    suspend fun FlowCollector<SettingsDebugEntity>.invoke() = emit(entity)
}
