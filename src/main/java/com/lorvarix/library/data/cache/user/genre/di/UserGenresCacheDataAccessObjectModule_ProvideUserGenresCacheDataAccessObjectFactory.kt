package com.lorvarix.library.data.cache.user.genre.di

import com.lorvarix.library.data.cache.core.database.RoomDataBase
import com.lorvarix.library.data.cache.user.genre.UserGenresCacheDataAccessObject
import di.InjectProvider

class UserGenresCacheDataAccessObjectModule_ProvideUserGenresCacheDataAccessObjectFactory : InjectProvider {
    private lateinit var module: UserGenresCacheDataAccessObjectModule
    private lateinit var dataBaseProvider: InjectProvider

    /**
     * Both lateinit fields must be assigned before get(), or it throws; a provider not yielding
     * RoomDataBase fails the cast.
     */
    override fun get(): UserGenresCacheDataAccessObject =
        module.provideUserGenresCacheDataAccessObject(dataBase = dataBaseProvider.get() as RoomDataBase)
}
