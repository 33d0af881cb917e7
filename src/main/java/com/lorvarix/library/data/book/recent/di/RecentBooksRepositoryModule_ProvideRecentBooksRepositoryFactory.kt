/*
 * Creates a DefaultRecentBooksRepository backed only by a cache data source, asking the provider
 * for that source on every get() call.
 */
package com.lorvarix.library.data.book.recent.di

import com.lorvarix.library.data.book.recent.DefaultRecentBooksRepository
import com.lorvarix.library.data.cache.book.recent.RecentBooksCacheDataSource
import dagger.internal.Factory
import javax.inject.Provider

class RecentBooksRepositoryModule_ProvideRecentBooksRepositoryFactory(
    private val module: RecentBooksRepositoryModule,
    cacheProvider: Factory<RecentBooksCacheDataSource>
) : Factory<DefaultRecentBooksRepository> {

    private val cacheProvider: Provider<RecentBooksCacheDataSource> = cacheProvider

    override fun get(): DefaultRecentBooksRepository {
        // Each call constructs a new repository; whether the data source is reused depends on the
        // injected provider.
        return DefaultRecentBooksRepository(cacheProvider.get())
    }
}
