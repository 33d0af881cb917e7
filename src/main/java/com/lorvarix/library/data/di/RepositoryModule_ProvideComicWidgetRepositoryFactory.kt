package com.lorvarix.library.data.di

import com.lorvarix.library.data.cache.comic.widget.ComicWidgetCacheDataSource
import com.lorvarix.library.data.comic.widget.DefaultComicWidgetRepository
import com.lorvarix.library.data.remote.comic.ComicRemoteDataSource
import dagger.internal.Provider as c_2

class RepositoryModule_ProvideComicWidgetRepositoryFactory : c_2<DefaultComicWidgetRepository> {
  private lateinit var remoteProvider: c_2<ComicRemoteDataSource>

  private lateinit var cacheProvider: c_2<ComicWidgetCacheDataSource>

  /**
   * remote is typed as the general ComicRemoteDataSource; it resolves before cache, and each call
   * builds a new instance.
   */
  override fun `get`(): DefaultComicWidgetRepository = DefaultComicWidgetRepository(
      remote = remoteProvider.`get`(),
      cache = cacheProvider.`get`(),
  )
}
