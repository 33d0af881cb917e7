package com.lorvarix.library.data.di

import com.lorvarix.library.data.cache.comic.collections.CollectionsCacheDataSource
import com.lorvarix.library.data.comic.collections.DefaultCollectionsRepository
import com.lorvarix.library.data.remote.comic.collection.CollectionsRemoteDataSource
import dagger.internal.Provider as c_2

class RepositoryModule_ProvideCollectionsRepositoryFactory(private val remoteProvider: c_2<CollectionsRemoteDataSource>, private val cacheProvider: c_2<CollectionsCacheDataSource>) : c_2<DefaultCollectionsRepository> {
  /**
   * Every call creates a new repository; remote resolves before cache.
   */
  override fun `get`(): DefaultCollectionsRepository = DefaultCollectionsRepository(
      remote = remoteProvider.`get`(),
      cache = cacheProvider.`get`(),
  )

    companion object {
        @JvmStatic
        fun create(remoteProvider: c_2<CollectionsRemoteDataSource>, cacheProvider: c_2<CollectionsCacheDataSource>) = RepositoryModule_ProvideCollectionsRepositoryFactory(remoteProvider, cacheProvider)
    }
}
