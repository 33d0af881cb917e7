/*
 * Builds a DefaultComicEpisodesPurchaseRepository on demand. The constructor stores the remote
 * data source provider, and each get() call pulls a source from it and wraps that source in a new
 * repository.
 */
package com.lorvarix.library.data.comic.episodes.purchase.di

import com.lorvarix.library.data.comic.episodes.purchase.DefaultComicEpisodesPurchaseRepository
import com.lorvarix.library.data.remote.comic.episodes.purchase.ComicEpisodesPurchaseRemoteDataSource
import dagger.internal.Factory
import javax.inject.Provider

class ComicEpisodesPurchaseRepositoryModule_ProvideComicEpisodesPurchaseRepositoryFactory(module: ComicEpisodesPurchaseRepositoryModule, remoteProvider: Factory<ComicEpisodesPurchaseRemoteDataSource>) : Factory<Any> {

    private val module: ComicEpisodesPurchaseRepositoryModule
    /**
     * Declared as Provider even though the constructor takes a Factory, which works because
     * Dagger's Factory extends Provider.
     */
    private val remoteProvider: Provider<ComicEpisodesPurchaseRemoteDataSource>

    init {
        this.module = module
        this.remoteProvider = remoteProvider
    }

    override fun get(): Any {
        // Returns Any, so callers must cast to the repository type they expect.
        return DefaultComicEpisodesPurchaseRepository(remoteProvider.get())
    }

}
