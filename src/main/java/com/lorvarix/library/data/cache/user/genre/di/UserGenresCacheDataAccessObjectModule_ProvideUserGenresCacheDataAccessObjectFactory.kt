/*
 * Wraps the module's provider method as an InjectProvider. Each get() asks dataBaseProvider for
 * the database again, casts it and passes it to the module. Whether callers share one DAO
 * therefore depends on what that provider returns. create() is a static, Java-callable shorthand
 * for the constructor.
 */
package com.lorvarix.library.data.cache.user.genre.di

import com.lorvarix.library.data.cache.core.database.RoomDataBase
import com.lorvarix.library.data.cache.user.genre.UserGenresCacheDataAccessObject
import di.InjectProvider

class UserGenresCacheDataAccessObjectModule_ProvideUserGenresCacheDataAccessObjectFactory(private val module: UserGenresCacheDataAccessObjectModule, private val dataBaseProvider: InjectProvider) : InjectProvider {
    /**
     * A provider not yielding RoomDataBase fails the cast.
     */
    override fun get(): UserGenresCacheDataAccessObject =
        module.provideUserGenresCacheDataAccessObject(dataBase = dataBaseProvider.get() as RoomDataBase)

    companion object {
        @JvmStatic
        fun create(module: UserGenresCacheDataAccessObjectModule, dataBaseProvider: InjectProvider) = UserGenresCacheDataAccessObjectModule_ProvideUserGenresCacheDataAccessObjectFactory(module, dataBaseProvider)
    }
}
