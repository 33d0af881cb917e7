/*
 * Each get() builds a new DefaultSetComicEpisodeBookmark around the ComicEpisodeBookmarkRepository
 * obtained from the stored provider at that moment.
 */
package com.lorvarix.library.domain.comic.episode.bookmark.di

import com.lorvarix.library.data.comic.episode.bookmark.ComicEpisodeBookmarkRepository
import com.lorvarix.library.domain.comic.episode.bookmark.DefaultSetComicEpisodeBookmark
import dagger.internal.Factory
import javax.inject.Provider

class SetComicEpisodeBookmarkModule_ProvideSetComicEpisodeBookmarkFactory(
    private val module: SetComicEpisodeBookmarkModule,
    repositoryProvider: Factory<*>
) : Factory<Any> {
    /**
     * The constructor takes a dagger Factory; storing it as a Provider works because Factory is a
     * Provider subtype.
     */
    private val repositoryProvider: Provider<*> = repositoryProvider

    override fun get(): Any {
        val repository = repositoryProvider.get() as ComicEpisodeBookmarkRepository
        return DefaultSetComicEpisodeBookmark(repository)
    }
}
