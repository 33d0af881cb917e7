/*
 * Turns a preference collector into a collector of any type by discarding each incoming value and
 * emitting the fixed preference in its place.
 */
package com.lorvarix.library.data.cache.comic.collections

import com.lorvarix.library.data.core.comic.collections.CollectionsPreference
import kotlinx.coroutines.flow.FlowCollector

internal class PreferenceMapCollector<T>(
    private val collector: FlowCollector<CollectionsPreference>,
    private val preference: CollectionsPreference
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        collector.emit(preference)
    }
}
