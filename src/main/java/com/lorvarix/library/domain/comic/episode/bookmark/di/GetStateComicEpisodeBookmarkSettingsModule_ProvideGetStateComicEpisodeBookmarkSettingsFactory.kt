/*
 * Creates DefaultGetStateComicEpisodeBookmarkSettings instances for injection, building a new one
 * on every get() from whatever repository the provider returns at call time.
 */
package com.lorvarix.library.domain.comic.episode.bookmark.di

import com.lorvarix.library.data.comic.episode.bookmark.ComicEpisodeBookmarkRepository
import com.lorvarix.library.domain.comic.episode.bookmark.DefaultGetStateComicEpisodeBookmarkSettings
import dagger.internal.Factory
import javax.inject.Provider

class GetStateComicEpisodeBookmarkSettingsModule_ProvideGetStateComicEpisodeBookmarkSettingsFactory(
    private val module: GetStateComicEpisodeBookmarkSettingsModule,
    repositoryProvider: Provider<*>
) : Factory<Any> {
    /**
     * The repository provider is stored in this field, which get() reads.
     */
    private val repositoryProvider: Provider<*> = repositoryProvider

    /**
     * Reads the provider on each call instead of once at construction, so this factory adds no
     * caching of its own.
     */
    override fun get(): Any {
        val repository = repositoryProvider.get() as ComicEpisodeBookmarkRepository
        return DefaultGetStateComicEpisodeBookmarkSettings(repository)
    }
}
