/*
 * Builds a DefaultComicWidgetRepository from a ComicRemoteDataSource and a widget cache source.
 * Both providers are stored once, and each get() call pulls one instance of each into a new
 * repository.
 */
package com.lorvarix.library.data.comic.widget.di

import com.lorvarix.library.data.cache.comic.widget.ComicWidgetCacheDataSource
import com.lorvarix.library.data.comic.widget.DefaultComicWidgetRepository
import com.lorvarix.library.data.remote.comic.ComicRemoteDataSource
import dagger.internal.Factory
import javax.inject.Provider

class ComicWidgetRepositoryModule_ProvideComicWidgetRepositoryFactory(module: ComicWidgetRepositoryModule, remoteProvider: Provider<ComicRemoteDataSource>, cacheProvider: Factory<ComicWidgetCacheDataSource>) : Factory<Any> {

    private val module: ComicWidgetRepositoryModule
    private val remoteProvider: Provider<ComicRemoteDataSource>
    private val cacheProvider: Provider<ComicWidgetCacheDataSource>

    init {
        this.module = module
        this.remoteProvider = remoteProvider
        this.cacheProvider = cacheProvider
    }

    override fun get(): Any {
        // Arguments go remote first, then cache, matching the order the repository constructor
        // expects.
        return DefaultComicWidgetRepository(remoteProvider.get(), cacheProvider.get())
    }

}
