package com.lorvarix.library.domain.di

import com.lorvarix.library.data.comic.episode.ComicEpisodeRepository
import com.lorvarix.library.domain.comic.episode.DefaultSetComicEpisodeFreeTimer
import di.InjectProvider

class UseCaseModule_ProvideSetComicEpisodeFreeTimerFactory
    : InjectProvider {
    private lateinit var repositoryProvider: InjectProvider

    // Throws before construction if repositoryProvider is unset; otherwise returns a fresh
    // DefaultSetComicEpisodeFreeTimer.
    override fun get(): Any {
        return DefaultSetComicEpisodeFreeTimer(
                repository = repositoryProvider.get() as ComicEpisodeRepository
        )
    }
}
