/*
 * Builds a suspend flow block that emits, once, what daoBanner.findByAliases returns for the comic
 * and episode aliases.
 */
package com.lorvarix.library.data.cache.comic.episode

import kotlinx.coroutines.flow.FlowCollector

internal fun DefaultComicEpisodeCacheDataSource.getCacheBanners(
    comicAlias: String,
    episodeAlias: String
): suspend FlowCollector<Any?>.() -> Unit = {
    emit(daoBanner.findByAliases(comicAlias, episodeAlias))
}
