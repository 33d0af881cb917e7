/*
 * Dagger provider for the comic preference DAO: on every call, get asks the database provider for
 * the RoomDataBase and returns its recentBooksComicPreferenceDao.
 * Preconditions.checkNotNullFromProvides throws if that property yields null, so a missing DAO
 * fails when it is injected rather than when it is first used. create pairs a module instance with
 * the database provider.
 */
package com.lorvarix.library.data.cache.book.recent.comic.di

import dagger.internal.Preconditions
import com.lorvarix.library.data.cache.book.recent.comic.RecentBooksComicPreferenceCacheDataAccessObject
import com.lorvarix.library.data.cache.core.database.RoomDataBase
import dagger.internal.Provider

public class RecentBooksComicPreferenceCacheDataAccessObjectModule_ProvideRecentBooksComicPreferenceCacheDataAccessObjectFactory(private val module: RecentBooksComicPreferenceCacheDataAccessObjectModule, private val dataBaseProvider: Provider<RoomDataBase>) : Provider<RecentBooksComicPreferenceCacheDataAccessObject> {
  public override fun get(): RecentBooksComicPreferenceCacheDataAccessObject {
    val dataBase = dataBaseProvider.get()
    val dao = dataBase.recentBooksComicPreferenceDao
    // Checks the DAO handed out by the database
    Preconditions.checkNotNullFromProvides(dao)
    return dao
  }

    companion object {
        @JvmStatic
        fun create(module: RecentBooksComicPreferenceCacheDataAccessObjectModule, dataBaseProvider: Provider<RoomDataBase>) = RecentBooksComicPreferenceCacheDataAccessObjectModule_ProvideRecentBooksComicPreferenceCacheDataAccessObjectFactory(module, dataBaseProvider)
    }
}
