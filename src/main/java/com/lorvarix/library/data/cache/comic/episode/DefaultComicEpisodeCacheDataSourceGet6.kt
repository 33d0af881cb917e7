/*
 * Builds a suspend flow block that emits, once, what daoArtist.findByComicAlias returns for the
 * given comic alias.
 */
package com.lorvarix.library.data.cache.comic.episode

import kotlinx.coroutines.flow.FlowCollector

internal fun DefaultComicEpisodeCacheDataSource.getCacheArtists(
    comicAlias: String
): suspend FlowCollector<Any?>.() -> Unit = {
    emit(daoArtist.findByComicAlias(comicAlias))
}
