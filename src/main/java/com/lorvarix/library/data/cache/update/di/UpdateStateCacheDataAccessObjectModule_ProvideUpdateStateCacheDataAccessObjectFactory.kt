package com.lorvarix.library.data.cache.update.di

import com.lorvarix.library.data.cache.core.database.RoomDataBase
import dagger.internal.Preconditions
import di.InjectProvider

public class UpdateStateCacheDataAccessObjectModule_ProvideUpdateStateCacheDataAccessObjectFactory : InjectProvider {
  private lateinit var module: UpdateStateCacheDataAccessObjectModule

  private lateinit var dataBaseProvider: InjectProvider

  /**
   * Throws if module or dataBaseProvider is unset, if the provider yields something other than a
   * RoomDataBase, or if the DAO comes back null.
   */
  override fun get(): Any {
    return Preconditions.checkNotNullFromProvides(
      module.provideUpdateStateCacheDataAccessObject(dataBase = dataBaseProvider.get() as RoomDataBase)
    )
  }
}
