/*
 * Creates a DefaultLibraryRepository per get using only a LibraryCacheDataSource from its
 * provider; no remote source is wired in.
 */
package com.lorvarix.library.data.di

import com.lorvarix.library.data.cache.comic.library.LibraryCacheDataSource
import com.lorvarix.library.data.comic.library.DefaultLibraryRepository
import dagger.internal.Provider

class RepositoryModule_ProvideLibraryRepositoryFactory(private val cacheProvider: Provider<LibraryCacheDataSource>) : Provider<DefaultLibraryRepository> {
  /**
   * The cache provider is called on every get, so sharing depends on its scoping.
   */
  override fun `get`(): DefaultLibraryRepository = DefaultLibraryRepository(
      cache = cacheProvider.`get`(),
  )

    companion object {
        @JvmStatic
        fun create(cacheProvider: Provider<LibraryCacheDataSource>) = RepositoryModule_ProvideLibraryRepositoryFactory(cacheProvider)
    }
}
