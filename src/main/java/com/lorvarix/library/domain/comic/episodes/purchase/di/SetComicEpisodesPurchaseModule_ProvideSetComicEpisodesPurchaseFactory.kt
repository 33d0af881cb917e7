/*
 * Hands out DefaultSetComicEpisodesPurchase objects, each built around a repository fetched from
 * the provider passed in at construction.
 */
package com.lorvarix.library.domain.comic.episodes.purchase.di

import com.lorvarix.library.data.comic.episodes.purchase.ComicEpisodesPurchaseRepository
import com.lorvarix.library.domain.comic.episodes.purchase.DefaultSetComicEpisodesPurchase
import dagger.internal.Factory
import javax.inject.Provider

internal class SetComicEpisodesPurchaseModule_ProvideSetComicEpisodesPurchaseFactory(
    private val module: SetComicEpisodesPurchaseModule,
    repositoryProvider: Factory<ComicEpisodesPurchaseRepository>
) : Factory<DefaultSetComicEpisodesPurchase> {

    /**
     * The constructor accepts a Factory, and dagger.internal.Factory extends
     * javax.inject.Provider, so this assignment only widens the type and keeps the same object.
     */
    private val repositoryProvider: Provider<ComicEpisodesPurchaseRepository> = repositoryProvider

    /**
     * Each call builds a new instance and asks the provider for a repository at that moment, not
     * earlier.
     */
    override fun get() = DefaultSetComicEpisodesPurchase(repositoryProvider.get())

}
