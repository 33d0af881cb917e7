/*
 * Dagger Factory producing the genre preference DAO: each get call reads the RoomDataBase
 * provider, asks that database for its genrePlusCacheDataAccessObject, passes the DAO to mr.b.A,
 * then returns that same DAO.
 */
package com.lorvarix.library.data.cache.genre.detail.di

import dagger.internal.Factory
import com.lorvarix.library.data.cache.core.database.RoomDataBase
import com.lorvarix.library.data.cache.genre.detail.GenrePlusCacheDataAccessObject
import javax.inject.Provider

class GenrePlusCacheDataAccessObjectModule_ProvideGenrePlusCacheDataAccessObjectFactory constructor(
  private val module: GenrePlusCacheDataAccessObjectModule,
  private val dataBaseProvider: Provider<RoomDataBase>
) : Factory<GenrePlusCacheDataAccessObject> {
  override fun get(): GenrePlusCacheDataAccessObject {
      val dao = dataBaseProvider.get().genrePlusCacheDataAccessObject()
      mr.b.A(dao)
      return dao
  }
}
