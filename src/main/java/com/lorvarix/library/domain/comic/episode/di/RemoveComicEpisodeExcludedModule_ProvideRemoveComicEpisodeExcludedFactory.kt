/*
 * Builds DefaultRemoveComicEpisodeExcluded for Dagger. It wires the use case to a
 * ComicEpisodeRepository drawn from the injected provider on demand.
 */
package com.lorvarix.library.domain.comic.episode.di

import com.lorvarix.library.data.comic.episode.ComicEpisodeRepository
import com.lorvarix.library.domain.comic.episode.DefaultRemoveComicEpisodeExcluded
import dagger.internal.Factory
import javax.inject.Provider

internal class RemoveComicEpisodeExcludedModule_ProvideRemoveComicEpisodeExcludedFactory(private val module: RemoveComicEpisodeExcludedModule, private val repositoryProvider: Provider<ComicEpisodeRepository>) : Factory<DefaultRemoveComicEpisodeExcluded> {
    /**
     * Creates a new use case per call, resolving the repository through the provider at that
     * moment.
     */
    override fun get(): DefaultRemoveComicEpisodeExcluded {
        return DefaultRemoveComicEpisodeExcluded(repositoryProvider.get())
    }
}
