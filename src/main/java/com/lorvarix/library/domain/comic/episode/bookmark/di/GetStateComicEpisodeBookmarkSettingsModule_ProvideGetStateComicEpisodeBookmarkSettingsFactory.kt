package com.lorvarix.library.domain.comic.episode.bookmark.di

import com.lorvarix.library.data.comic.episode.bookmark.ComicEpisodeBookmarkRepository
import com.lorvarix.library.domain.comic.episode.bookmark.DefaultGetStateComicEpisodeBookmarkSettings
import dagger.internal.Factory as b
import javax.inject.Provider as StateProvider
import javax.inject.Provider as a_2

class GetStateComicEpisodeBookmarkSettingsModule_ProvideGetStateComicEpisodeBookmarkSettingsFactory(
    private val module: GetStateComicEpisodeBookmarkSettingsModule,
    repositoryProvider: StateProvider<*>
) : b<Any> {
    /**
     * The StateProvider argument is stored in this a_2-typed field, which get() reads.
     */
    private val repositoryProvider: a_2<*> = repositoryProvider

    override fun get(): Any {
        // Throws on null or a value that is not a ComicEpisodeBookmarkRepository.
        val repository = repositoryProvider.get() as ComicEpisodeBookmarkRepository
        return DefaultGetStateComicEpisodeBookmarkSettings(repository)
    }
}
