/*
 * Turns each upstream preference into a one-value flow for the downstream collector, replacing a
 * null preference with a default entity that is saved before it is emitted.
 */
package com.lorvarix.library.data.cache.comic.episode

import com.lorvarix.library.data.cache.comic.episode.model.ComicEpisodePreferenceEntity
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

class PreferenceStateCollector(
        private val collector: FlowCollector<Any?>,
        private val alias: String,
        private val source: DefaultComicEpisodeCacheDataSource
                              ) : FlowCollector<ComicEpisodePreferenceEntity?> {
    override suspend fun emit(value: ComicEpisodePreferenceEntity?) {
        if (value == null) {
            // Default values.
            val preference = ComicEpisodePreferenceEntity(
                    alias,
                    scroll = true,
                    lorvarixPass = false,
                    commentPreview = true,
                    positionRemember = true,
                    1,
                    doublePage = false
                                                         )

            // Saving first means the default is stored for this alias before downstream sees it.
            source.daoPreference.insertPreference(preference)

            // The collector takes Any?, so each branch emits a Flow holding exactly one entity
            // rather than the entity itself.
            collector.emit(flow { emit(preference) })
        }
        else {
            collector.emit(flow { emit(value) })
        }
    }
}
