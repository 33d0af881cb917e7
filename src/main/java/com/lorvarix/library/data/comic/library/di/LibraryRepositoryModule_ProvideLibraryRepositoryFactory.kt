/*
 * Builds repositories the same way as LibraryRepositoryActivityModule's factory but takes a
 * Factory rather than a Provider. Each get() wraps the provider's cache source in a new
 * DefaultLibraryRepository.
 */
package com.lorvarix.library.data.comic.library.di

import com.lorvarix.library.data.cache.comic.library.LibraryCacheDataSource
import com.lorvarix.library.data.comic.library.DefaultLibraryRepository
import dagger.internal.Factory
import javax.inject.Provider

class LibraryRepositoryModule_ProvideLibraryRepositoryFactory(module: LibraryRepositoryModule, cacheProvider: Factory<LibraryCacheDataSource>) : Factory<Any> {

    private val module: LibraryRepositoryModule
    /**
     * A Factory can be stored here because it is a subtype of Provider.
     */
    private val cacheProvider: Provider<LibraryCacheDataSource>

    init {
        this.module = module
        this.cacheProvider = cacheProvider
    }

    override fun get(): Any {
        return DefaultLibraryRepository(cacheProvider.get())
    }

}
