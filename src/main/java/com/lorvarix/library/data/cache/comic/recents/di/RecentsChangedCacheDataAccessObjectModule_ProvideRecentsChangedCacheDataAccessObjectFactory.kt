/*
 * Supplies the recents-changed DAO: get takes the database from its provider, casts it to
 * RoomDataBase and returns recentsChangedDao. The cast throws ClassCastException if the provider
 * yields another type. The module is stored but never read, and create only calls the constructor.
 */
package com.lorvarix.library.data.cache.comic.recents.di

import com.lorvarix.library.data.cache.core.database.RoomDataBase
import dagger.internal.Provider

public class RecentsChangedCacheDataAccessObjectModule_ProvideRecentsChangedCacheDataAccessObjectFactory(private val dataBaseProvider: Provider<Any>, private val module: RecentsChangedCacheDataAccessObjectModule) : Provider<Any> {
  public override fun `get`(): Any {
    return (dataBaseProvider.get() as RoomDataBase).recentsChangedDao
  }

    companion object {
        @JvmStatic
        fun create(dataBaseProvider: Provider<Any>, module: RecentsChangedCacheDataAccessObjectModule) = RecentsChangedCacheDataAccessObjectModule_ProvideRecentsChangedCacheDataAccessObjectFactory(dataBaseProvider, module)
    }
}
