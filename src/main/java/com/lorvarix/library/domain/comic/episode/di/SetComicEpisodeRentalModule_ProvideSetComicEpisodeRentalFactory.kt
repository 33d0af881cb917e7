/*
 * Builds DefaultSetComicEpisodeRental for Dagger, wiring in a ComicEpisodeRepository from the
 * injected provider.
 */
package com.lorvarix.library.domain.comic.episode.di

import com.lorvarix.library.data.comic.episode.ComicEpisodeRepository
import com.lorvarix.library.domain.comic.episode.DefaultSetComicEpisodeRental
import dagger.internal.Factory
import javax.inject.Provider

internal class SetComicEpisodeRentalModule_ProvideSetComicEpisodeRentalFactory(private val module: SetComicEpisodeRentalModule, private val repositoryProvider: Provider<ComicEpisodeRepository>) : Factory<DefaultSetComicEpisodeRental> {
    /**
     * Every call constructs a new use case. The repository is resolved per call, so its lifetime
     * follows the provider's scope.
     */
    override fun get(): DefaultSetComicEpisodeRental {
        return DefaultSetComicEpisodeRental(repositoryProvider.get())
    }
}
