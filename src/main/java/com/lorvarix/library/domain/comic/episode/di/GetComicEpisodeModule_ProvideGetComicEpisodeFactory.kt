/*
 * Builds DefaultGetComicEpisode for Dagger, handing it a ComicEpisodeRepository from the injected
 * provider.
 */
package com.lorvarix.library.domain.comic.episode.di

import com.lorvarix.library.data.comic.episode.ComicEpisodeRepository
import com.lorvarix.library.domain.comic.episode.DefaultGetComicEpisode
import dagger.internal.Factory
import javax.inject.Provider

class GetComicEpisodeModule_ProvideGetComicEpisodeFactory(private val module: GetComicEpisodeModule, private val repositoryProvider: Provider<ComicEpisodeRepository>) : Factory<DefaultGetComicEpisode> {
    /**
     * Every call builds a fresh use case. The repository is fetched per call, so sharing depends
     * on the provider's scope.
     */
    override fun get(): DefaultGetComicEpisode {
        return DefaultGetComicEpisode(repositoryProvider.get())
    }
}
