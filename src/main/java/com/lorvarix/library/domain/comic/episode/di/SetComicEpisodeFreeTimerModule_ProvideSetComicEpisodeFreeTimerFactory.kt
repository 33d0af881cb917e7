package com.lorvarix.library.domain.comic.episode.di

import com.lorvarix.library.data.comic.episode.ComicEpisodeRepository
import com.lorvarix.library.domain.comic.episode.DefaultSetComicEpisodeFreeTimer
import dagger.internal.Factory as b
import javax.inject.Provider as a_2

internal class SetComicEpisodeFreeTimerModule_ProvideSetComicEpisodeFreeTimerFactory(private val module: SetComicEpisodeFreeTimerModule, private val repositoryProvider: a_2<ComicEpisodeRepository>) : b<DefaultSetComicEpisodeFreeTimer> {
    /**
     * Builds a new DefaultSetComicEpisodeFreeTimer on every call; the repository is requested from
     * repositoryProvider then, not at construction.
     */
    override fun get(): DefaultSetComicEpisodeFreeTimer {
        return DefaultSetComicEpisodeFreeTimer(repositoryProvider.get())
    }
}
