/*
 * On invoke, collects the transform flow into a SetImageInspectorIfNullCollector built from the
 * receiving collector and the source, so every transform emission goes through it.
 */
package com.lorvarix.library.data.cache.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SetImageInspectorIfNull(
    private val transform: Flow<Any?>,
    private val source: DefaultSettingsDebugCacheDataSource
) {

    suspend fun FlowCollector<Any?>.invoke() = transform.collect(
        collector = SetImageInspectorIfNullCollector(
            collector = this,
            source = source
        )
    )
}
