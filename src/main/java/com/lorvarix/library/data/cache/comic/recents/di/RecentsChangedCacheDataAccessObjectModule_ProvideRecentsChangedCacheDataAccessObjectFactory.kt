package com.lorvarix.library.data.cache.comic.recents.di

import com.lorvarix.library.data.cache.core.database.RoomDataBase
import dagger.internal.Provider as c_2

public class RecentsChangedCacheDataAccessObjectModule_ProvideRecentsChangedCacheDataAccessObjectFactory(private val dataBaseProvider: c_2<Any>, private val module: RecentsChangedCacheDataAccessObjectModule) : c_2<Any> {
  /**
   * The !! turns a null DAO into NullPointerException. dataBaseProvider must be assigned first.
   */
  public override fun `get`(): Any {
    return (dataBaseProvider.get() as RoomDataBase).recentsChangedDao
  }

    companion object {
        @JvmStatic
        fun create(dataBaseProvider: c_2<Any>, module: RecentsChangedCacheDataAccessObjectModule) = RecentsChangedCacheDataAccessObjectModule_ProvideRecentsChangedCacheDataAccessObjectFactory(dataBaseProvider, module)
    }
}
