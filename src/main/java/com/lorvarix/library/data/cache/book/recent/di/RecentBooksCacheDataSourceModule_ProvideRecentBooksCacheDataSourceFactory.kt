package com.lorvarix.library.data.cache.book.recent.di

import com.lorvarix.library.data.cache.book.recent.DefaultRecentBooksCacheDataSource
import com.lorvarix.library.data.cache.book.recent.RecentBooksCacheDataAccessObject
import dagger.internal.Provider as c_2

/**
 * Exposes the concrete DefaultRecentBooksCacheDataSource type rather than an interface.
 */
public class RecentBooksCacheDataSourceModule_ProvideRecentBooksCacheDataSourceFactory : c_2<DefaultRecentBooksCacheDataSource> {
  private lateinit var module: RecentBooksCacheDataSourceModule

  private lateinit var daoProvider: c_2<RecentBooksCacheDataAccessObject>

  public override fun get(): DefaultRecentBooksCacheDataSource {
    val dao = daoProvider.get()
    return DefaultRecentBooksCacheDataSource(dao)
  }
}
