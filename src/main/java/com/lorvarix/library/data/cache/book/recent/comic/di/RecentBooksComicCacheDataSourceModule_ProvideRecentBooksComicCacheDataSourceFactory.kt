package com.lorvarix.library.data.cache.book.recent.comic.di

import com.lorvarix.library.data.cache.book.recent.comic.DefaultRecentBooksComicCacheDataSource
import com.lorvarix.library.data.cache.book.recent.comic.RecentBooksComicCacheDataSource
import com.lorvarix.library.data.cache.book.recent.comic.RecentBooksComicPreferenceCacheDataAccessObject
import dagger.internal.Provider as c_2

public class RecentBooksComicCacheDataSourceModule_ProvideRecentBooksComicCacheDataSourceFactory : c_2<RecentBooksComicCacheDataSource> {
  private lateinit var module: RecentBooksComicCacheDataSourceModule

  private lateinit var daoProvider: c_2<RecentBooksComicPreferenceCacheDataAccessObject>

  /**
   * Builds a new data source on each call; daoProvider must be set first, or reading it throws.
   */
  public override fun get(): RecentBooksComicCacheDataSource {
    val dao = daoProvider.get()
    return DefaultRecentBooksComicCacheDataSource(dao)
  }
}
