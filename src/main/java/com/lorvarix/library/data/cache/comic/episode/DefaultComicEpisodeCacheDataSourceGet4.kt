/*
 * Builds a suspend flow block that emits, once, what daoImageMeta.findImageMetas returns for both
 * aliases with true as its third argument.
 */
package com.lorvarix.library.data.cache.comic.episode

import kotlinx.coroutines.flow.FlowCollector

internal fun DefaultComicEpisodeCacheDataSource.getPurchasedImageMetas(
    comicAlias: String,
    episodeAlias: String
): suspend FlowCollector<Any?>.() -> Unit = {
    emit(daoImageMeta.findImageMetas(comicAlias, episodeAlias, true))
}
