package com.lorvarix.library.data.di

import com.lorvarix.library.data.cache.comic.library.LibraryCacheDataSource
import com.lorvarix.library.data.comic.library.DefaultLibraryRepository
import dagger.internal.Provider as c_2

class RepositoryModule_ProvideLibraryRepositoryFactory : c_2<DefaultLibraryRepository> {
  private lateinit var cacheProvider: c_2<LibraryCacheDataSource>

  /**
   * Cache-only repository; each call builds a new instance and needs cacheProvider to be set.
   */
  override fun `get`(): DefaultLibraryRepository = DefaultLibraryRepository(
      cache = cacheProvider.`get`(),
  )
}
