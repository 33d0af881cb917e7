/*
 * Runs the source through IfNullCollector, so each source value, null included, becomes one
 * emitted flow.
 */
package com.lorvarix.library.data.cache.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun <T : Any?> ifNullFlow(
    source: Flow<T?>,
    dataSource: DefaultSettingsDebugCacheDataSource
): Flow<Any?> = flow {
    source.collect(IfNullCollector(this, dataSource))
}
