/*
 * Builds a suspend flow block that emits, once, daoImageMeta.findImageMetas for both aliases with
 * false, the only difference from getPurchasedImageMetas.
 */
package com.lorvarix.library.data.cache.comic.episode

import kotlinx.coroutines.flow.FlowCollector

internal fun DefaultComicEpisodeCacheDataSource.getFreeImageMetas(
    comicAlias: String,
    episodeAlias: String
): suspend FlowCollector<Any?>.() -> Unit = {
    emit(daoImageMeta.findImageMetas(comicAlias, episodeAlias, false))
}
