package com.lorvarix.library.data.cache.comic.episode

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Boolean>.removeExcludedBlock(
        source: DefaultComicEpisodeCacheDataSource,
        comicAlias: String,
        episodeAliases: List<String>
) {
    source.getDao()
            .deleteExcept(comicAlias, episodeAliases)

    // Artists are deleted for the whole comic, not filtered by episodeAliases.
    source.getDaoArtist()
            .deleteByComicAlias(comicAlias)

    source.getDaoImageMeta()
            .deleteImageMetasExcept(comicAlias, episodeAliases)

    source.getDaoBanner()
            .deleteExcept(comicAlias, episodeAliases)

    source.getDaoSynopsis()
            .deleteExcept(comicAlias, episodeAliases)

    // Emitted only after every delete completes without throwing.
    emit(true)
}
