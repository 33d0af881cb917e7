/*
 * Prunes a comic's cached episode rows in five DAOs, keeping only the listed episode aliases, then
 * emits true once every delete has returned.
 */
package com.lorvarix.library.data.cache.comic.episode

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Boolean>.removeExcludedBlock(
        source: DefaultComicEpisodeCacheDataSource,
        comicAlias: String,
        episodeAliases: List<String>
) {
    source.dao
            .deleteExcept(comicAlias, episodeAliases)

    // Artist rows are removed for the whole comic regardless of episodeAliases.
    source.daoArtist
            .deleteByComicAlias(comicAlias)

    source.daoImageMeta
            .deleteImageMetasExcept(comicAlias, episodeAliases)

    source.daoBanner
            .deleteExcept(comicAlias, episodeAliases)

    source.daoSynopsis
            .deleteExcept(comicAlias, episodeAliases)

    emit(true)
}
