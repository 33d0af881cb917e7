/*
 * On each invoke, calls source.dao.getSettings and emits its result, possibly null, to the
 * receiving collector.
 */
package com.lorvarix.library.data.cache.settings

import kotlinx.coroutines.flow.FlowCollector
import com.lorvarix.library.data.cache.settings.model.SettingsDebugEntity

internal class SetImageInspectorFlow(
    private val source: DefaultSettingsDebugCacheDataSource
) {

    suspend fun FlowCollector<SettingsDebugEntity?>.invoke() =
        emit(source.dao.getSettings())
}
