package com.lorvarix.library.domain.comic.episode.bookmark.di

import com.lorvarix.library.data.comic.episode.bookmark.ComicEpisodeBookmarkRepository
import com.lorvarix.library.domain.comic.episode.bookmark.DefaultSetComicEpisodeBookmarkSettings
import dagger.internal.Factory as b
import javax.inject.Provider as StateProvider
import javax.inject.Provider as a_2

class SetComicEpisodeBookmarkSettingsModule_ProvideSetComicEpisodeBookmarkSettingsFactory(
    private val module: SetComicEpisodeBookmarkSettingsModule,
    repositoryProvider: StateProvider<*>
) : b<Any> {
    /**
     * The StateProvider argument is kept in this a_2-typed field; get() reads it, not the
     * parameter.
     */
    private val repositoryProvider: a_2<*> = repositoryProvider

    override fun get(): Any {
        // Throws on null or a non-repository value.
        val repository = repositoryProvider.get() as ComicEpisodeBookmarkRepository
        return DefaultSetComicEpisodeBookmarkSettings(repository)
    }
}
