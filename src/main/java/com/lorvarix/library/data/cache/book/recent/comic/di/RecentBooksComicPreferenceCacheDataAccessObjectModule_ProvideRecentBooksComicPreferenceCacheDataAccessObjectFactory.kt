package com.lorvarix.library.data.cache.book.recent.comic.di

import dagger.internal.Preconditions as u_2
import com.lorvarix.library.data.cache.book.recent.comic.RecentBooksComicPreferenceCacheDataAccessObject
import com.lorvarix.library.data.cache.core.database.RoomDataBase
import dagger.internal.Provider as c_2

public class RecentBooksComicPreferenceCacheDataAccessObjectModule_ProvideRecentBooksComicPreferenceCacheDataAccessObjectFactory(private val module: RecentBooksComicPreferenceCacheDataAccessObjectModule, private val dataBaseProvider: c_2<RoomDataBase>) : c_2<RecentBooksComicPreferenceCacheDataAccessObject> {
  /**
   * dataBaseProvider must be set before get; the DAO is fetched from the database each call, not
   * kept here.
   */
  public override fun get(): RecentBooksComicPreferenceCacheDataAccessObject {
    val dataBase = dataBaseProvider.get()
    val dao = dataBase.recentBooksComicPreferenceDao
    // Checks the DAO handed out by the database
    u_2.checkNotNullFromProvides(dao)
    return dao
  }

    companion object {
        @JvmStatic
        fun create(module: RecentBooksComicPreferenceCacheDataAccessObjectModule, dataBaseProvider: c_2<RoomDataBase>) = RecentBooksComicPreferenceCacheDataAccessObjectModule_ProvideRecentBooksComicPreferenceCacheDataAccessObjectFactory(module, dataBaseProvider)
    }
}
