/*
 * Binds the collections repository interface to its default implementation, passing a remote
 * source and a cache source in that order.
 */
package com.lorvarix.library.data.comic.collections.di

import com.lorvarix.library.data.cache.comic.collections.CollectionsCacheDataSource
import com.lorvarix.library.data.comic.collections.CollectionsRepository
import com.lorvarix.library.data.comic.collections.DefaultCollectionsRepository
import com.lorvarix.library.data.remote.comic.collection.CollectionsRemoteDataSource
import dagger.Module
import dagger.Provides
import dagger.Reusable

@Module
class CollectionsRepositoryModule {

    /**
     * Reusable lets Dagger reuse an instance where it can, but callers get no guarantee that two
     * injections share one repository.
     */
    @Provides
    @Reusable
    internal fun provideCollectionsRepository(
        remote: CollectionsRemoteDataSource,
        cache: CollectionsCacheDataSource
    ): CollectionsRepository = DefaultCollectionsRepository(
        remote,
        cache
    )
}
