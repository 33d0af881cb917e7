/*
 * Builds a DefaultComicWidgetRepository from a general ComicRemoteDataSource and a widget-specific
 * ComicWidgetCacheDataSource. Both providers are resolved on every get.
 */
package com.lorvarix.library.data.di

import com.lorvarix.library.data.cache.comic.widget.ComicWidgetCacheDataSource
import com.lorvarix.library.data.comic.widget.DefaultComicWidgetRepository
import com.lorvarix.library.data.remote.comic.ComicRemoteDataSource
import dagger.internal.Provider

class RepositoryModule_ProvideComicWidgetRepositoryFactory(private val remoteProvider: Provider<ComicRemoteDataSource>, private val cacheProvider: Provider<ComicWidgetCacheDataSource>) : Provider<DefaultComicWidgetRepository> {
  /**
   * No instance is cached in this factory, so two get calls return two separate repositories. The
   * remote provider is asked before the cache provider.
   */
  override fun `get`(): DefaultComicWidgetRepository = DefaultComicWidgetRepository(
      remote = remoteProvider.`get`(),
      cache = cacheProvider.`get`(),
  )

    companion object {
        @JvmStatic
        fun create(remoteProvider: Provider<ComicRemoteDataSource>, cacheProvider: Provider<ComicWidgetCacheDataSource>) = RepositoryModule_ProvideComicWidgetRepositoryFactory(remoteProvider, cacheProvider)
    }
}
