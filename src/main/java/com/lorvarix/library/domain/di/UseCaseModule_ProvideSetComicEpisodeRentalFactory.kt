/*
 * Builds a new DefaultSetComicEpisodeRental on each get() call over the ComicEpisodeRepository
 * from repositoryProvider, throwing ClassCastException if that provider returns a different type.
 */
package com.lorvarix.library.domain.di

import com.lorvarix.library.data.comic.episode.ComicEpisodeRepository
import com.lorvarix.library.domain.comic.episode.DefaultSetComicEpisodeRental
import javax.inject.Provider

class UseCaseModule_ProvideSetComicEpisodeRentalFactory
    : Provider<Any> {
    private lateinit var repositoryProvider: Provider<*>

    override fun get(): Any {
        return DefaultSetComicEpisodeRental(
                repository = repositoryProvider.get() as ComicEpisodeRepository
        )
    }
}
