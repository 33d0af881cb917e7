package com.lorvarix.library.data.cache.user.genre.di

import com.lorvarix.library.data.cache.user.genre.UserGenresCacheDataAccessObject
import com.lorvarix.library.data.cache.user.genre.UserGenresCacheDataSource
import di.InjectProvider

class UserGenresCacheDataSourceModule_ProvideUserGenresCacheDataSourceFactory : InjectProvider {
    private lateinit var module: UserGenresCacheDataSourceModule
    private lateinit var daoProvider: InjectProvider

    /**
     * Both lateinit fields must be assigned before get(), or it throws; a provider not yielding
     * the DAO fails the cast.
     */
    override fun get(): UserGenresCacheDataSource =
        module.provideUserGenresCacheDataSource(dao = daoProvider.get() as UserGenresCacheDataAccessObject)
}
