/*
 * Provider that gets a RoomDataBase from dataBaseProvider, casts it, passes it to the module
 * method and null-checks the DAO it returns. get() keeps no instance of its own, so each call
 * repeats the lookup and the module call.
 */
package com.lorvarix.library.data.cache.update.di

import com.lorvarix.library.data.cache.core.database.RoomDataBase
import dagger.internal.Preconditions
import di.InjectProvider

public class UpdateStateCacheDataAccessObjectModule_ProvideUpdateStateCacheDataAccessObjectFactory(private val module: UpdateStateCacheDataAccessObjectModule, private val dataBaseProvider: InjectProvider) : InjectProvider {
  override fun get(): Any {
    // The cast throws ClassCastException if dataBaseProvider yields anything but a RoomDataBase,
    // and checkNotNullFromProvides throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(
      module.provideUpdateStateCacheDataAccessObject(dataBase = dataBaseProvider.get() as RoomDataBase)
    )
  }

    companion object {
        @JvmStatic
        fun create(module: UpdateStateCacheDataAccessObjectModule, dataBaseProvider: InjectProvider) = UpdateStateCacheDataAccessObjectModule_ProvideUpdateStateCacheDataAccessObjectFactory(module, dataBaseProvider)
    }
}
