/*
 * Produces a new DefaultSetComicEpisodeBookmarkSettings for every get(), resolving the repository
 * through the provider at call time and casting it to ComicEpisodeBookmarkRepository.
 */
package com.lorvarix.library.domain.comic.episode.bookmark.di

import com.lorvarix.library.data.comic.episode.bookmark.ComicEpisodeBookmarkRepository
import com.lorvarix.library.domain.comic.episode.bookmark.DefaultSetComicEpisodeBookmarkSettings
import dagger.internal.Factory
import javax.inject.Provider

class SetComicEpisodeBookmarkSettingsModule_ProvideSetComicEpisodeBookmarkSettingsFactory(
    private val module: SetComicEpisodeBookmarkSettingsModule,
    repositoryProvider: Provider<*>
) : Factory<Any> {
    /**
     * The repository provider is kept in this field; get() reads it, not the parameter.
     */
    private val repositoryProvider: Provider<*> = repositoryProvider

    override fun get(): Any {
        // No instance is cached; two get() calls return two distinct objects, each with whatever
        // repository the provider returns.
        val repository = repositoryProvider.get() as ComicEpisodeBookmarkRepository
        return DefaultSetComicEpisodeBookmarkSettings(repository)
    }
}
