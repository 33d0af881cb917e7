package com.lorvarix.library.domain.comic.episode.bookmark.di

import com.lorvarix.library.data.comic.episode.bookmark.ComicEpisodeBookmarkRepository
import com.lorvarix.library.domain.comic.episode.bookmark.DefaultSetComicEpisodeBookmarkTime
import dagger.internal.Factory as b
import javax.inject.Provider as a_2

class SetComicEpisodeBookmarkTimeModule_ProvideSetComicEpisodeBookmarkTimeFactory(
    private val module: SetComicEpisodeBookmarkTimeModule,
    private val repositoryProvider: a_2<*>
) : b<Any> {

    override fun get(): Any {
        // Throws if the provider returns null or something other than a
        // ComicEpisodeBookmarkRepository.
        val repository = repositoryProvider.get() as ComicEpisodeBookmarkRepository
        return DefaultSetComicEpisodeBookmarkTime(repository)
    }
}
