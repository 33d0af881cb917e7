/*
 * Supplies the home DAO. Each get call pulls a RoomDataBase from the injected database provider
 * and hands back its homeDao. The static create method builds the factory from a module and that
 * provider.
 */
package com.lorvarix.library.data.cache.home.di

import com.lorvarix.library.data.cache.core.database.RoomDataBase
import com.lorvarix.library.data.cache.home.HomeCacheDataAccessObject
import di.InjectProvider
import dagger.internal.Preconditions

public class HomeCacheDataAccessObjectModule_ProvideHomeCacheDataAccessObjectFactory(private val module: HomeCacheDataAccessObjectModule, private val dataBaseProvider: InjectProvider) : InjectProvider {
    override fun get(): Any {
        // The cast fails with ClassCastException if the provider yields anything other than a
        // RoomDataBase.
        val dataBase: RoomDataBase = dataBaseProvider.get() as RoomDataBase
        val dao: HomeCacheDataAccessObject = dataBase.homeDao
        // Provided instances must never be null
        Preconditions.checkNotNullFromProvides(dao)
        return dao
    }

    companion object {
        @JvmStatic
        fun create(module: HomeCacheDataAccessObjectModule, dataBaseProvider: InjectProvider) = HomeCacheDataAccessObjectModule_ProvideHomeCacheDataAccessObjectFactory(module, dataBaseProvider)
    }
}
