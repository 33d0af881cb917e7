/*
 * Builds DefaultRemoveComicEpisode for Dagger, connecting it to a ComicEpisodeRepository from the
 * injected provider.
 */
package com.lorvarix.library.domain.comic.episode.di

import com.lorvarix.library.data.comic.episode.ComicEpisodeRepository
import com.lorvarix.library.domain.comic.episode.DefaultRemoveComicEpisode
import dagger.internal.Factory
import javax.inject.Provider

internal class RemoveComicEpisodeModule_ProvideRemoveComicEpisodeFactory(private val module: RemoveComicEpisodeModule, private val repositoryProvider: Provider<ComicEpisodeRepository>) : Factory<DefaultRemoveComicEpisode> {
    /**
     * A new use case comes back on each call. The repository is looked up per call, so sharing
     * follows the provider's scope.
     */
    override fun get(): DefaultRemoveComicEpisode {
        return DefaultRemoveComicEpisode(repositoryProvider.get())
    }
}
