/*
 * Wires a DefaultCollectionsRepository to a CollectionsRemoteDataSource and a
 * CollectionsCacheDataSource. Both sources are pulled from their providers inside get rather than
 * at construction, so building the factory never touches either data source.
 */
package com.lorvarix.library.data.di

import com.lorvarix.library.data.cache.comic.collections.CollectionsCacheDataSource
import com.lorvarix.library.data.comic.collections.DefaultCollectionsRepository
import com.lorvarix.library.data.remote.comic.collection.CollectionsRemoteDataSource
import dagger.internal.Provider

class RepositoryModule_ProvideCollectionsRepositoryFactory(private val remoteProvider: Provider<CollectionsRemoteDataSource>, private val cacheProvider: Provider<CollectionsCacheDataSource>) : Provider<DefaultCollectionsRepository> {
  /**
   * Every call creates a new repository; remote resolves before cache.
   */
  override fun `get`(): DefaultCollectionsRepository = DefaultCollectionsRepository(
      remote = remoteProvider.`get`(),
      cache = cacheProvider.`get`(),
  )

    companion object {
        // Only holds the two providers. Whether repositories share instances depends on how those
        // providers are scoped.
        @JvmStatic
        fun create(remoteProvider: Provider<CollectionsRemoteDataSource>, cacheProvider: Provider<CollectionsCacheDataSource>) = RepositoryModule_ProvideCollectionsRepositoryFactory(remoteProvider, cacheProvider)
    }
}
