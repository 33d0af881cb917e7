/*
 * Builds a DefaultLibraryRepository from a cache data source each time get() is called, using the
 * provider fixed at construction.
 */
package com.lorvarix.library.data.comic.library.di

import com.lorvarix.library.data.cache.comic.library.LibraryCacheDataSource
import com.lorvarix.library.data.comic.library.DefaultLibraryRepository
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Takes the cache source through a Provider.
 */
class LibraryRepositoryActivityModule_ProvideLibraryRepositoryFactory(module: LibraryRepositoryActivityModule, cacheProvider: Provider<LibraryCacheDataSource>) : Factory<Any> {

    private val module: LibraryRepositoryActivityModule
    private val cacheProvider: Provider<LibraryCacheDataSource>

    init {
        this.module = module
        this.cacheProvider = cacheProvider
    }

    /**
     * Each call creates a new repository. Whether the cache source inside it is shared depends on
     * what cacheProvider returns.
     */
    override fun get(): Any {
        return DefaultLibraryRepository(cacheProvider.get())
    }

}
