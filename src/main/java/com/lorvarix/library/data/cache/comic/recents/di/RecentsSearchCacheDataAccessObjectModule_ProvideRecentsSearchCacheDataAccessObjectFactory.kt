/*
 * Supplies the recents-search DAO: get takes the database from its provider, casts it to
 * RoomDataBase and returns recentsSearchDao. The cast throws ClassCastException if the provider
 * yields another type. The module is stored but never read, and create only calls the constructor.
 */
package com.lorvarix.library.data.cache.comic.recents.di

import com.lorvarix.library.data.cache.core.database.RoomDataBase
import dagger.internal.Provider

public class RecentsSearchCacheDataAccessObjectModule_ProvideRecentsSearchCacheDataAccessObjectFactory(private val dataBaseProvider: Provider<Any>, private val module: RecentsSearchCacheDataAccessObjectModule) : Provider<Any> {
  public override fun `get`(): Any {
    return (dataBaseProvider.get() as RoomDataBase).recentsSearchDao
  }

    companion object {
        @JvmStatic
        fun create(dataBaseProvider: Provider<Any>, module: RecentsSearchCacheDataAccessObjectModule) = RecentsSearchCacheDataAccessObjectModule_ProvideRecentsSearchCacheDataAccessObjectFactory(dataBaseProvider, module)
    }
}
