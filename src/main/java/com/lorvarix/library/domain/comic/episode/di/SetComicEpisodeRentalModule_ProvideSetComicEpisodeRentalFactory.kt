package com.lorvarix.library.domain.comic.episode.di

import com.lorvarix.library.data.comic.episode.ComicEpisodeRepository
import com.lorvarix.library.domain.comic.episode.DefaultSetComicEpisodeRental
import dagger.internal.Factory as b
import javax.inject.Provider as a_2

internal class SetComicEpisodeRentalModule_ProvideSetComicEpisodeRentalFactory(private val module: SetComicEpisodeRentalModule, private val repositoryProvider: a_2<ComicEpisodeRepository>) : b<DefaultSetComicEpisodeRental> {
    /**
     * Builds a new DefaultSetComicEpisodeRental on every call; the repository is requested from
     * repositoryProvider then, not at construction.
     */
    override fun get(): DefaultSetComicEpisodeRental {
        return DefaultSetComicEpisodeRental(repositoryProvider.get())
    }
}
