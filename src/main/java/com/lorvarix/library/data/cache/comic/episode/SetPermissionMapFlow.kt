/*
 * Turns a Unit-emitting upstream, such as the permission save, into a flow that yields the
 * permission it was built with on each upstream emission.
 */
package com.lorvarix.library.data.cache.comic.episode

import com.lorvarix.library.data.core.comic.episode.ComicEpisodePermission
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SetPermissionMapFlow(
    private val upstream: Flow<Unit>,
    private val permission: ComicEpisodePermission,
) : Flow<ComicEpisodePermission> {

    /**
     * Each collect call collects upstream anew, so a cold upstream repeats its work for every
     * collector.
     */
    override suspend fun collect(collector: FlowCollector<ComicEpisodePermission>) {
        upstream.collect(SetPermissionMapCollector(collector, permission))
    }
}
