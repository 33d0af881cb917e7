/*
 * Forwards the same fixed permission to the wrapped collector for each upstream value, whatever
 * that value is.
 */
package com.lorvarix.library.data.cache.comic.episode

import com.lorvarix.library.data.core.comic.episode.ComicEpisodePermission
import kotlinx.coroutines.flow.FlowCollector

internal class SetPermissionMapCollector<T>(
    private val collector: FlowCollector<ComicEpisodePermission>,
    private val permission: ComicEpisodePermission,
) : FlowCollector<T> {
    /**
     * The incoming value is ignored; only its arrival counts.
     */
    override suspend fun emit(value: T) {
        collector.emit(permission)
    }
}
