/*
 * Each get() call creates a new DefaultRemoveComicEpisodeExcluded around the
 * ComicEpisodeRepository from repositoryProvider, and a provider returning another type fails the
 * cast with ClassCastException.
 */
package com.lorvarix.library.domain.di

import com.lorvarix.library.data.comic.episode.ComicEpisodeRepository
import com.lorvarix.library.domain.comic.episode.DefaultRemoveComicEpisodeExcluded
import javax.inject.Provider

class UseCaseModule_ProvideRemoveComicEpisodeExcludedFactory
    : Provider<Any> {
    private lateinit var repositoryProvider: Provider<*>

    override fun get(): Any {
        return DefaultRemoveComicEpisodeExcluded(
                repository = repositoryProvider.get() as ComicEpisodeRepository
        )
    }
}
