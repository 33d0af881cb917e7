/*
 * Dagger provider that builds the comic recent-books cache data source. Its get pulls a DAO from
 * the injected provider, wraps it in DefaultRecentBooksComicCacheDataSource and returns it as the
 * interface type. create is the static entry point that pairs a module instance with the DAO
 * provider in a new factory.
 */
package com.lorvarix.library.data.cache.book.recent.comic.di

import com.lorvarix.library.data.cache.book.recent.comic.DefaultRecentBooksComicCacheDataSource
import com.lorvarix.library.data.cache.book.recent.comic.RecentBooksComicCacheDataSource
import com.lorvarix.library.data.cache.book.recent.comic.RecentBooksComicPreferenceCacheDataAccessObject
import dagger.internal.Provider

public class RecentBooksComicCacheDataSourceModule_ProvideRecentBooksComicCacheDataSourceFactory(private val module: RecentBooksComicCacheDataSourceModule, private val daoProvider: Provider<RecentBooksComicPreferenceCacheDataAccessObject>) : Provider<RecentBooksComicCacheDataSource> {
  /**
   * Builds a new data source on each call.
   */
  public override fun get(): RecentBooksComicCacheDataSource {
    // The DAO is requested again on every get, so its lifetime follows its own provider.
    val dao = daoProvider.get()
    return DefaultRecentBooksComicCacheDataSource(dao)
  }

    companion object {
        @JvmStatic
        fun create(module: RecentBooksComicCacheDataSourceModule, daoProvider: Provider<RecentBooksComicPreferenceCacheDataAccessObject>) = RecentBooksComicCacheDataSourceModule_ProvideRecentBooksComicCacheDataSourceFactory(module, daoProvider)
    }
}
