/*
 * Produces a DefaultRecentBooksComicRepository that combines a remote data source and a cache data
 * source. On each get() call both providers are queried, and their results are handed to a newly
 * constructed repository.
 */
package com.lorvarix.library.data.book.recent.comic.di

import javax.inject.Provider
import com.lorvarix.library.data.book.recent.comic.DefaultRecentBooksComicRepository
import com.lorvarix.library.data.cache.book.recent.comic.RecentBooksComicCacheDataSource
import com.lorvarix.library.data.remote.book.recent.comic.RecentBooksComicRemoteDataSource
import dagger.internal.Factory

class RecentBooksComicRepositoryModule_ProvideRecentBooksComicRepositoryFactory(
    private val module: RecentBooksComicRepositoryModule,
    remoteProvider: Factory<RecentBooksComicRemoteDataSource>,
    cacheProvider: Provider<RecentBooksComicCacheDataSource>
) : Factory<DefaultRecentBooksComicRepository> {

    /**
     * Widened to Provider, which Factory extends, because only get() is called on it.
     */
    private val remoteProvider: Provider<RecentBooksComicRemoteDataSource> = remoteProvider
    private val cacheProvider: Provider<RecentBooksComicCacheDataSource> = cacheProvider

    override fun get(): DefaultRecentBooksComicRepository {
        // The remote source is resolved before the cache, and the two are passed to the
        // constructor in that order.
        val remote = remoteProvider.get()
        val cache = cacheProvider.get()
        return DefaultRecentBooksComicRepository(remote, cache)
    }
}
