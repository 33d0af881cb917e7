/*
 * Dagger provider for the recent-books DAO, built the same way as the comic one. Each get fetches
 * the RoomDataBase from its provider and returns its recentBooksDao, and checkNotNullFromProvides
 * throws on null so that injection fails early. create pairs a module instance with the database
 * provider.
 */
package com.lorvarix.library.data.cache.book.recent.di

import dagger.internal.Preconditions
import com.lorvarix.library.data.cache.book.recent.RecentBooksCacheDataAccessObject
import com.lorvarix.library.data.cache.core.database.RoomDataBase
import dagger.internal.Provider

public class RecentBooksCacheDataAccessObjectModule_ProvideRecentBooksCacheDataAccessObjectFactory(private val module: RecentBooksCacheDataAccessObjectModule, private val dataBaseProvider: Provider<RoomDataBase>) : Provider<RecentBooksCacheDataAccessObject> {
  public override fun get(): RecentBooksCacheDataAccessObject {
    val dataBase = dataBaseProvider.get()
    val dao = dataBase.recentBooksDao
    // Checks the DAO handed out by the database
    Preconditions.checkNotNullFromProvides(dao)
    return dao
  }

    companion object {
        @JvmStatic
        fun create(module: RecentBooksCacheDataAccessObjectModule, dataBaseProvider: Provider<RoomDataBase>) = RecentBooksCacheDataAccessObjectModule_ProvideRecentBooksCacheDataAccessObjectFactory(module, dataBaseProvider)
    }
}
