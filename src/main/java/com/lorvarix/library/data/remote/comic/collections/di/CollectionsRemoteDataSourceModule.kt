/*
 * Wraps an existing CollectionsRemoteApi in DefaultCollectionsRemoteDataSource; it takes the type
 * that CollectionsRemoteApiModule.provideCollectionsRemoteApi returns, so the two providers chain.
 */
package com.lorvarix.library.data.remote.comic.collections.di

import com.lorvarix.library.data.remote.comic.collection.CollectionsRemoteApi
import com.lorvarix.library.data.remote.comic.collection.CollectionsRemoteDataSource
import com.lorvarix.library.data.remote.comic.collection.DefaultCollectionsRemoteDataSource

class CollectionsRemoteDataSourceModule {
  fun provideCollectionsRemoteDataSource(api: CollectionsRemoteApi): CollectionsRemoteDataSource {
    return DefaultCollectionsRemoteDataSource.newInstance(api)
  }
}
