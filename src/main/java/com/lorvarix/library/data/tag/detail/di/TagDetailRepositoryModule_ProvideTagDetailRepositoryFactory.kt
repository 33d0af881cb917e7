package com.lorvarix.library.data.tag.detail.di

import com.lorvarix.library.data.cache.tag.detail.TagDetailCacheDataSource
import com.lorvarix.library.data.remote.tag.detail.TagDetailRemoteDataSource
import com.lorvarix.library.data.tag.detail.DefaultTagDetailRepository

import dagger.internal.Factory as b

import javax.inject.Provider as a_2

class TagDetailRepositoryModule_ProvideTagDetailRepositoryFactory(
  private val module: TagDetailRepositoryModule,
  private val cacheProvider: a_2<TagDetailCacheDataSource>,
  private val remoteProvider: b<TagDetailRemoteDataSource>
) : b<DefaultTagDetailRepository> {
  override fun get(): DefaultTagDetailRepository {
    // The cache source is obtained before the remote one because Kotlin evaluates arguments left
    // to right, and every call builds a new repository.
    return DefaultTagDetailRepository(cacheProvider.get(), remoteProvider.get())
  }
}
