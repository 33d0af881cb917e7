/*
 * Collects this flow until it completes, handing every nullable preference to a
 * PreferenceStateCollector for the given alias and source, which forwards each as a one-value
 * flow.
 */
package com.lorvarix.library.data.cache.comic.episode

import com.lorvarix.library.data.cache.comic.episode.model.ComicEpisodePreferenceEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

suspend fun Flow<ComicEpisodePreferenceEntity?>.collectPreferenceState(
        collector: FlowCollector<Any?>,
        alias: String,
        source: DefaultComicEpisodeCacheDataSource
                                                                      ) {
    collect(PreferenceStateCollector(collector, alias, source))
}
