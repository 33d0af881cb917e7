/*
 * Each get() call constructs a new DefaultSetComicEpisodesPurchase over the
 * ComicEpisodesPurchaseRepository from repositoryProvider; instances are not shared, and a
 * provider value of the wrong type throws at the cast.
 */
package com.lorvarix.library.domain.di

import com.lorvarix.library.data.comic.episodes.purchase.ComicEpisodesPurchaseRepository
import com.lorvarix.library.domain.comic.episodes.purchase.DefaultSetComicEpisodesPurchase
import javax.inject.Provider

class UseCaseModule_ProvideSetComicEpisodesPurchaseFactory
    : Provider<Any> {
    private lateinit var repositoryProvider: Provider<*>

    override fun get(): Any {
        return DefaultSetComicEpisodesPurchase(
                repository = repositoryProvider.get() as ComicEpisodesPurchaseRepository
        )
    }
}
