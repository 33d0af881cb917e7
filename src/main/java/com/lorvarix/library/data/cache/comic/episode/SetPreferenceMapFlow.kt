/*
 * Turns a Unit-emitting upstream, such as the preference save, into a flow that yields the
 * preference it was built with on each upstream emission.
 */
package com.lorvarix.library.data.cache.comic.episode

import com.lorvarix.library.data.core.comic.episode.ComicEpisodePreference
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SetPreferenceMapFlow(
    private val upstream: Flow<Unit>,
    private val preference: ComicEpisodePreference,
) : Flow<ComicEpisodePreference> {

    /**
     * Each collect call collects upstream anew, so a cold upstream repeats its work for every
     * collector.
     */
    override suspend fun collect(collector: FlowCollector<ComicEpisodePreference>) {
        upstream.collect(SetPreferenceMapCollector(collector, preference))
    }
}
