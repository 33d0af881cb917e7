/*
 * On each get(), reads a ComicEpisodeBookmarkRepository from the provider and returns a new
 * DefaultGetComicEpisodeBookmarkSettings built on it; nothing is cached between calls.
 */
package com.lorvarix.library.domain.comic.episode.bookmark.di

import com.lorvarix.library.data.comic.episode.bookmark.ComicEpisodeBookmarkRepository
import com.lorvarix.library.domain.comic.episode.bookmark.DefaultGetComicEpisodeBookmarkSettings
import dagger.internal.Factory
import javax.inject.Provider

class GetComicEpisodeBookmarkSettingsModule_ProvideGetComicEpisodeBookmarkSettingsFactory(
    private val module: GetComicEpisodeBookmarkSettingsModule,
    private val repositoryProvider: Provider<*>
) : Factory<Any> {

    override fun get(): Any {
        // The checked cast throws ClassCastException when the provider returns another type.
        val repository = repositoryProvider.get() as ComicEpisodeBookmarkRepository
        return DefaultGetComicEpisodeBookmarkSettings(repository)
    }
}
