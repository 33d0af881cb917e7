/*
 * Forwards the same fixed preference to the wrapped collector for each upstream value, whatever
 * that value is.
 */
package com.lorvarix.library.data.cache.comic.episode

import com.lorvarix.library.data.core.comic.episode.ComicEpisodePreference
import kotlinx.coroutines.flow.FlowCollector

internal class SetPreferenceMapCollector<T>(
    private val collector: FlowCollector<ComicEpisodePreference>,
    private val preference: ComicEpisodePreference,
) : FlowCollector<T> {
    /**
     * The incoming value is ignored; only its arrival counts.
     */
    override suspend fun emit(value: T) {
        collector.emit(preference)
    }
}
