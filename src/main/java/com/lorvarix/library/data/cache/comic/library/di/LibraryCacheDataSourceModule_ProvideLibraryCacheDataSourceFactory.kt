/*
 * Builds a DefaultLibraryCacheDataSource around the DAO that the injected provider returns.
 */
package com.lorvarix.library.data.cache.comic.library.di

import com.lorvarix.library.data.cache.comic.library.DefaultLibraryCacheDataSource
import com.lorvarix.library.data.cache.comic.library.LibraryCacheDataAccessObject
import javax.inject.Provider

class LibraryCacheDataSourceModule_ProvideLibraryCacheDataSourceFactory(
    private val module: LibraryCacheDataSourceModule,
    private val daoProvider: Provider<LibraryCacheDataAccessObject>
) : Provider<DefaultLibraryCacheDataSource> {

    override fun get(): DefaultLibraryCacheDataSource {
        val dao = daoProvider.get()
        // Nothing is cached here, so each get call returns a new data-source instance.
        return DefaultLibraryCacheDataSource(dao)
    }
}
