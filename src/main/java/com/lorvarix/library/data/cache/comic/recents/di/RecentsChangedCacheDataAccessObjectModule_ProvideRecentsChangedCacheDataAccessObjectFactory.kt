package com.lorvarix.library.data.cache.comic.recents.di

import com.lorvarix.library.data.cache.core.database.RoomDataBase
import dagger.internal.Provider as c_2

public class RecentsChangedCacheDataAccessObjectModule_ProvideRecentsChangedCacheDataAccessObjectFactory :
    c_2<Any> {
  private lateinit var dataBaseProvider: c_2<Any>

  private lateinit var module: RecentsChangedCacheDataAccessObjectModule

  /**
   * The !! turns a null DAO into NullPointerException. dataBaseProvider must be assigned first.
   */
  public override fun `get`(): Any {
    return (dataBaseProvider.get() as RoomDataBase).recentsChangedDao
  }
}
