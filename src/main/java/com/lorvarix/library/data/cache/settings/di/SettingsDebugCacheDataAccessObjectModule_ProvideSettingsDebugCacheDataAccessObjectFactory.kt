/*
 * Supplies the settings debug DAO to the dependency graph. Each get() takes the database from
 * dataBaseProvider, reads its settingsDebugDao, and passes the result through a not-null check
 * before returning it. create() only forwards its arguments to the constructor.
 */
package com.lorvarix.library.data.cache.settings.di

import dagger.internal.Preconditions
import com.lorvarix.library.data.cache.core.database.RoomDataBase
import com.lorvarix.library.data.cache.settings.SettingsDebugCacheDataAccessObject
import dagger.internal.Provider

public class SettingsDebugCacheDataAccessObjectModule_ProvideSettingsDebugCacheDataAccessObjectFactory(private val module: SettingsDebugCacheDataAccessObjectModule, private val dataBaseProvider: Provider<*>) : Provider<Any> {
  public override fun `get`(): SettingsDebugCacheDataAccessObject {
    // The provider is untyped, so this cast throws ClassCastException if it yields anything other
    // than RoomDataBase.
    val dataBase = dataBaseProvider.get() as RoomDataBase
    val data = dataBase.settingsDebugDao
    // Ensures the provided object is not null
    Preconditions.checkNotNullFromProvides(data)
    return data
  }

    companion object {
        @JvmStatic
        fun create(module: SettingsDebugCacheDataAccessObjectModule, dataBaseProvider: Provider<*>) = SettingsDebugCacheDataAccessObjectModule_ProvideSettingsDebugCacheDataAccessObjectFactory(module, dataBaseProvider)
    }
}
