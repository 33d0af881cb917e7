package com.lorvarix.library.data.cache.comic.recents.di

import com.lorvarix.library.data.cache.core.database.RoomDataBase
import dagger.internal.Provider as c_2

public class RecentsSearchCacheDataAccessObjectModule_ProvideRecentsSearchCacheDataAccessObjectFactory(private val dataBaseProvider: c_2<Any>, private val module: RecentsSearchCacheDataAccessObjectModule) : c_2<Any> {
  /**
   * The !! turns a null DAO into NullPointerException. dataBaseProvider must be assigned first.
   */
  public override fun `get`(): Any {
    return (dataBaseProvider.get() as RoomDataBase).recentsSearchDao
  }

    companion object {
        @JvmStatic
        fun create(dataBaseProvider: c_2<Any>, module: RecentsSearchCacheDataAccessObjectModule) = RecentsSearchCacheDataAccessObjectModule_ProvideRecentsSearchCacheDataAccessObjectFactory(dataBaseProvider, module)
    }
}
