/*
 * Supplies the main navigation DAO. Get fetches the RoomDataBase from the injected provider, reads
 * its mainNavigationDao and passes it through Dagger's null check, which throws instead of
 * returning null. Create is the static way to build the factory.
 */
package com.lorvarix.library.data.cache.main.di

import com.lorvarix.library.data.cache.core.database.RoomDataBase
import com.lorvarix.library.data.cache.main.MainNavigationCacheDataAccessObject
import di.InjectProvider
import dagger.internal.Preconditions

public class MainCacheDataAccessObjectModule_ProvideMainNavigationCacheDataAccessObjectFactory(private val module: MainCacheDataAccessObjectModule, private val dataBaseProvider: InjectProvider) : InjectProvider {
    override fun get(): Any {
        // Throws ClassCastException when the provider returns a different type.
        val dataBase: RoomDataBase = dataBaseProvider.get() as RoomDataBase
        val dao: MainNavigationCacheDataAccessObject = dataBase.mainNavigationDao
        // Provided instances must never be null
        Preconditions.checkNotNullFromProvides(dao)
        return dao
    }

    companion object {
        @JvmStatic
        fun create(module: MainCacheDataAccessObjectModule, dataBaseProvider: InjectProvider) = MainCacheDataAccessObjectModule_ProvideMainNavigationCacheDataAccessObjectFactory(module, dataBaseProvider)
    }
}
