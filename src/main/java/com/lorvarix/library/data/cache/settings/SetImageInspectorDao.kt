/*
 * Wraps an upstream entity flow so that each collect call collects upstream anew, routing every
 * entity through SetImageInspectorDaoCollector together with the given source before it reaches
 * downstream.
 */
package com.lorvarix.library.data.cache.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import com.lorvarix.library.data.cache.settings.model.SettingsDebugEntity

internal class SetImageInspectorDao(
    private val upstream: Flow<SettingsDebugEntity>,
    private val source: DefaultSettingsDebugCacheDataSource
) : Flow<SettingsDebugEntity> {
    override suspend fun collect(collector: FlowCollector<SettingsDebugEntity>) {
        upstream.collect(
            collector = SetImageInspectorDaoCollector(
                collector = collector,
                source = source
            )
        )
    }

}
