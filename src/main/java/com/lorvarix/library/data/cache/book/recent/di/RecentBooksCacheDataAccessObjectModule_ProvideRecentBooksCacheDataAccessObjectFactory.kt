package com.lorvarix.library.data.cache.book.recent.di

import dagger.internal.Preconditions as u_2
import com.lorvarix.library.data.cache.book.recent.RecentBooksCacheDataAccessObject
import com.lorvarix.library.data.cache.core.database.RoomDataBase
import dagger.internal.Provider as c_2

public class RecentBooksCacheDataAccessObjectModule_ProvideRecentBooksCacheDataAccessObjectFactory(private val module: RecentBooksCacheDataAccessObjectModule, private val dataBaseProvider: c_2<RoomDataBase>) : c_2<RecentBooksCacheDataAccessObject> {
  /**
   * dataBaseProvider must be set before get; the DAO is fetched again on every call.
   */
  public override fun get(): RecentBooksCacheDataAccessObject {
    val dataBase = dataBaseProvider.get()
    val dao = dataBase.recentBooksDao
    // Checks the DAO handed out by the database
    u_2.checkNotNullFromProvides(dao)
    return dao
  }

    companion object {
        @JvmStatic
        fun create(module: RecentBooksCacheDataAccessObjectModule, dataBaseProvider: c_2<RoomDataBase>) = RecentBooksCacheDataAccessObjectModule_ProvideRecentBooksCacheDataAccessObjectFactory(module, dataBaseProvider)
    }
}
