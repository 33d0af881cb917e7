/*
 * Turns the Unit flow from a write into a flow of the preference that was written.
 */
package com.lorvarix.library.data.cache.comic.recents

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import com.lorvarix.library.data.core.comic.recents.RecentsPreference

class DefaultRecentsCacheDataSourceSetRecentsPreferenceMap(
    private val source: Flow<Unit>,
    private val preference: RecentsPreference
) : Flow<RecentsPreference> {
    override suspend fun collect(collector: FlowCollector<RecentsPreference>) {
        // Each Unit from source becomes one emission of the same preference, so the collector sees
        // it only after the write flow emits.
        source.collect {
            collector.emit(preference)
        }
    }
}
