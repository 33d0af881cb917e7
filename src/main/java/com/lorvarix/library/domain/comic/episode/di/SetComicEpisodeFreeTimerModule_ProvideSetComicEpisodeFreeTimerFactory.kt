/*
 * Builds DefaultSetComicEpisodeFreeTimer for Dagger, giving it a ComicEpisodeRepository from the
 * injected provider.
 */
package com.lorvarix.library.domain.comic.episode.di

import com.lorvarix.library.data.comic.episode.ComicEpisodeRepository
import com.lorvarix.library.domain.comic.episode.DefaultSetComicEpisodeFreeTimer
import dagger.internal.Factory
import javax.inject.Provider

internal class SetComicEpisodeFreeTimerModule_ProvideSetComicEpisodeFreeTimerFactory(private val module: SetComicEpisodeFreeTimerModule, private val repositoryProvider: Provider<ComicEpisodeRepository>) : Factory<DefaultSetComicEpisodeFreeTimer> {
    /**
     * Each call yields a new instance. The repository is requested from the provider every time,
     * and its scope decides whether it is shared.
     */
    override fun get(): DefaultSetComicEpisodeFreeTimer {
        return DefaultSetComicEpisodeFreeTimer(repositoryProvider.get())
    }
}
