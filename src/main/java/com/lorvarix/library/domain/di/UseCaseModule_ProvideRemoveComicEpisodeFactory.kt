/*
 * Constructs a fresh DefaultRemoveComicEpisode per get() call from the ComicEpisodeRepository that
 * repositoryProvider returns; no instance is cached, and a wrongly typed value fails the cast.
 */
package com.lorvarix.library.domain.di

import com.lorvarix.library.data.comic.episode.ComicEpisodeRepository
import com.lorvarix.library.domain.comic.episode.DefaultRemoveComicEpisode
import javax.inject.Provider

class UseCaseModule_ProvideRemoveComicEpisodeFactory
    : Provider<Any> {
    private lateinit var repositoryProvider: Provider<*>

    override fun get(): Any {
        return DefaultRemoveComicEpisode(
                repository = repositoryProvider.get() as ComicEpisodeRepository
        )
    }
}
