/*
 * Adapts the data-source provider method to InjectProvider. Each get() fetches an object from
 * daoProvider, casts it to the DAO and hands it to the module, so every call builds a fresh data
 * source. create() is the static, Java-callable form of the constructor.
 */
package com.lorvarix.library.data.cache.user.genre.di

import com.lorvarix.library.data.cache.user.genre.UserGenresCacheDataAccessObject
import com.lorvarix.library.data.cache.user.genre.UserGenresCacheDataSource
import di.InjectProvider

class UserGenresCacheDataSourceModule_ProvideUserGenresCacheDataSourceFactory(private val module: UserGenresCacheDataSourceModule, private val daoProvider: InjectProvider) : InjectProvider {
    /**
     * A provider not yielding the DAO fails the cast.
     */
    override fun get(): UserGenresCacheDataSource =
        module.provideUserGenresCacheDataSource(dao = daoProvider.get() as UserGenresCacheDataAccessObject)

    companion object {
        @JvmStatic
        fun create(module: UserGenresCacheDataSourceModule, daoProvider: InjectProvider) = UserGenresCacheDataSourceModule_ProvideUserGenresCacheDataSourceFactory(module, daoProvider)
    }
}
