/*
 * Turns a flow of SettingsDebugEntity into a flow of Booleans: each collect call collects upstream
 * and hands every entity to SetImageInspectorBooleanCollector wrapping the downstream collector.
 */
package com.lorvarix.library.data.cache.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import com.lorvarix.library.data.cache.settings.model.SettingsDebugEntity

internal class SetImageInspectorBoolean(
    private val upstream: Flow<SettingsDebugEntity>
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) =
        upstream.collect(
            collector = SetImageInspectorBooleanCollector(
                collector = collector,
            )
        )
}
