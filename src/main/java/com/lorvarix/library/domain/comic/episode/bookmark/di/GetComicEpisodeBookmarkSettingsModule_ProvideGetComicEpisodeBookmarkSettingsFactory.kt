package com.lorvarix.library.domain.comic.episode.bookmark.di

import com.lorvarix.library.data.comic.episode.bookmark.ComicEpisodeBookmarkRepository
import com.lorvarix.library.domain.comic.episode.bookmark.DefaultGetComicEpisodeBookmarkSettings
import dagger.internal.Factory as b
import javax.inject.Provider as a_2

class GetComicEpisodeBookmarkSettingsModule_ProvideGetComicEpisodeBookmarkSettingsFactory(
    private val module: GetComicEpisodeBookmarkSettingsModule,
    private val repositoryProvider: a_2<*>
) : b<Any> {

    /**
     * Each call casts the provider result, throwing on null or a
     * non-ComicEpisodeBookmarkRepository value, and returns a new instance.
     */
    override fun get(): Any {
        val repository = repositoryProvider.get() as ComicEpisodeBookmarkRepository
        return DefaultGetComicEpisodeBookmarkSettings(repository)
    }
}
