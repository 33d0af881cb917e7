/*
 * Hands out DefaultGetComicEpisodesPurchase objects on demand, pulling a
 * ComicEpisodesPurchaseRepository from the injected Provider whenever get runs.
 */
package com.lorvarix.library.domain.comic.episodes.purchase.di

import com.lorvarix.library.data.comic.episodes.purchase.ComicEpisodesPurchaseRepository
import com.lorvarix.library.domain.comic.episodes.purchase.DefaultGetComicEpisodesPurchase
import dagger.internal.Factory
import javax.inject.Provider

internal class GetComicEpisodesPurchaseModule_ProvideGetComicEpisodesPurchaseFactory(
    private val module: GetComicEpisodesPurchaseModule,
    private val repositoryProvider: Provider<ComicEpisodesPurchaseRepository>
) : Factory<DefaultGetComicEpisodesPurchase> {

    /**
     * Each call constructs a fresh use case, and the repository is requested here rather than in
     * the constructor, so the provider is consulted only when an instance is needed.
     */
    override fun get() = DefaultGetComicEpisodesPurchase(repositoryProvider.get())

}
