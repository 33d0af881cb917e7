/*
 * Provides a new DefaultSetComicEpisodeFreeTimer per get() call, built on the
 * ComicEpisodeRepository from repositoryProvider; a provider result of another type throws
 * ClassCastException at the cast.
 */
package com.lorvarix.library.domain.di

import com.lorvarix.library.data.comic.episode.ComicEpisodeRepository
import com.lorvarix.library.domain.comic.episode.DefaultSetComicEpisodeFreeTimer
import javax.inject.Provider

class UseCaseModule_ProvideSetComicEpisodeFreeTimerFactory
    : Provider<Any> {
    private lateinit var repositoryProvider: Provider<*>

    override fun get(): Any {
        return DefaultSetComicEpisodeFreeTimer(
                repository = repositoryProvider.get() as ComicEpisodeRepository
        )
    }
}
