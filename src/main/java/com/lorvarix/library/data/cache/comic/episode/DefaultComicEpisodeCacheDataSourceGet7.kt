/*
 * Builds a suspend flow block that emits, once, what dao.findByAliases returns for the comic and
 * episode aliases.
 */
package com.lorvarix.library.data.cache.comic.episode

import kotlinx.coroutines.flow.FlowCollector

internal fun DefaultComicEpisodeCacheDataSource.getEpisodes(comicAlias: String, episodeAlias: String): suspend FlowCollector<Any?>.() -> Unit =
    {
        emit(dao.findByAliases(comicAlias, episodeAlias))
    }
