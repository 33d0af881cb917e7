/*
 * Rewrites every upstream entity through SetImageInspectorMapCollector; for example, an incoming
 * entity with server S and imageInspector false, on a flow built with true, comes out as (1, S,
 * true).
 */
package com.lorvarix.library.data.cache.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import com.lorvarix.library.data.cache.settings.model.SettingsDebugEntity

internal class SetImageInspectorMap(
    private val upstream: Flow<SettingsDebugEntity>,
    private val imageInspector: Boolean
) : Flow<SettingsDebugEntity> {
    override suspend fun collect(collector: FlowCollector<SettingsDebugEntity>) {
        upstream.collect(
            collector = SetImageInspectorMapCollector(
                collector = collector,
                imageInspector = imageInspector
            )
        )
    }
}
