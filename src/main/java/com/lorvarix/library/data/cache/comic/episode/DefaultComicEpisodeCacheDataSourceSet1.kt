/*
 * Deletes every row through the data source's five episode-cache DAOs, then emits null once all
 * deletes return.
 */
package com.lorvarix.library.data.cache.comic.episode

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Unit?>.clearEpisodeData(cache: DefaultComicEpisodeCacheDataSource) {
    cache.dao.deleteAll()
    cache.daoArtist.deleteAll()
    cache.daoImageMeta.deleteAll()
    cache.daoBanner.deleteAll()
    cache.daoSynopsis.deleteAll()

    emit(null)
}
