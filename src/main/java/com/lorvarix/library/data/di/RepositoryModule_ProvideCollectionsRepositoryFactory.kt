package com.lorvarix.library.data.di

import com.lorvarix.library.data.cache.comic.collections.CollectionsCacheDataSource
import com.lorvarix.library.data.comic.collections.DefaultCollectionsRepository
import com.lorvarix.library.data.remote.comic.collection.CollectionsRemoteDataSource
import dagger.internal.Provider as c_2

class RepositoryModule_ProvideCollectionsRepositoryFactory : c_2<DefaultCollectionsRepository> {
  private lateinit var remoteProvider: c_2<CollectionsRemoteDataSource>

  private lateinit var cacheProvider: c_2<CollectionsCacheDataSource>

  /**
   * Every call creates a new repository; remote resolves before cache, and reading either lateinit
   * provider while unassigned throws.
   */
  override fun `get`(): DefaultCollectionsRepository = DefaultCollectionsRepository(
      remote = remoteProvider.`get`(),
      cache = cacheProvider.`get`(),
  )
}
