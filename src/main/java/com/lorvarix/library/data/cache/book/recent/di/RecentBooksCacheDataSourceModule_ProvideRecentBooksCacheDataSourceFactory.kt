/*
 * Dagger provider that, on each get, takes a DAO from its provider and wraps it in a new
 * DefaultRecentBooksCacheDataSource. It is typed to that concrete class rather than to an
 * interface, so consumers inject the class itself. create pairs a module instance with the DAO
 * provider.
 */
package com.lorvarix.library.data.cache.book.recent.di

import com.lorvarix.library.data.cache.book.recent.DefaultRecentBooksCacheDataSource
import com.lorvarix.library.data.cache.book.recent.RecentBooksCacheDataAccessObject
import dagger.internal.Provider

public class RecentBooksCacheDataSourceModule_ProvideRecentBooksCacheDataSourceFactory(private val module: RecentBooksCacheDataSourceModule, private val daoProvider: Provider<RecentBooksCacheDataAccessObject>) : Provider<DefaultRecentBooksCacheDataSource> {
  public override fun get(): DefaultRecentBooksCacheDataSource {
    val dao = daoProvider.get()
    return DefaultRecentBooksCacheDataSource(dao)
  }

    companion object {
        @JvmStatic
        fun create(module: RecentBooksCacheDataSourceModule, daoProvider: Provider<RecentBooksCacheDataAccessObject>) = RecentBooksCacheDataSourceModule_ProvideRecentBooksCacheDataSourceFactory(module, daoProvider)
    }
}
