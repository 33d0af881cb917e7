package com.lorvarix.library.data.cache.book.recent.comic.di

import com.lorvarix.library.data.cache.book.recent.comic.DefaultRecentBooksComicCacheDataSource
import com.lorvarix.library.data.cache.book.recent.comic.RecentBooksComicCacheDataSource
import com.lorvarix.library.data.cache.book.recent.comic.RecentBooksComicPreferenceCacheDataAccessObject
import dagger.internal.Provider as c_2

public class RecentBooksComicCacheDataSourceModule_ProvideRecentBooksComicCacheDataSourceFactory(private val module: RecentBooksComicCacheDataSourceModule, private val daoProvider: c_2<RecentBooksComicPreferenceCacheDataAccessObject>) : c_2<RecentBooksComicCacheDataSource> {
  /**
   * Builds a new data source on each call.
   */
  public override fun get(): RecentBooksComicCacheDataSource {
    val dao = daoProvider.get()
    return DefaultRecentBooksComicCacheDataSource(dao)
  }

    companion object {
        @JvmStatic
        fun create(module: RecentBooksComicCacheDataSourceModule, daoProvider: c_2<RecentBooksComicPreferenceCacheDataAccessObject>) = RecentBooksComicCacheDataSourceModule_ProvideRecentBooksComicCacheDataSourceFactory(module, daoProvider)
    }
}
