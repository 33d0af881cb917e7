package com.lorvarix.library.data.book.recent.di

import com.lorvarix.library.data.book.recent.DefaultRecentBooksRepository
import com.lorvarix.library.data.cache.book.recent.RecentBooksCacheDataSource
import dagger.internal.Factory as b
import javax.inject.Provider as a_2

class RecentBooksRepositoryModule_ProvideRecentBooksRepositoryFactory(
    private val module: RecentBooksRepositoryModule,
    cacheProvider: b<RecentBooksCacheDataSource>
) : b<DefaultRecentBooksRepository> {

    private val cacheProvider: a_2<RecentBooksCacheDataSource> = cacheProvider

    /**
     * Creates a new repository per call, backed only by the cache source with no remote source.
     */
    override fun get(): DefaultRecentBooksRepository {
        return DefaultRecentBooksRepository(cacheProvider.get())
    }
}
