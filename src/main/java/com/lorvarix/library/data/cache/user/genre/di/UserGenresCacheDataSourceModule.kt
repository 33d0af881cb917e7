/*
 * Binds the genre cache data source interface to its default implementation, built around
 * whichever DAO Dagger supplies. Each call constructs a new data source.
 */
package com.lorvarix.library.data.cache.user.genre.di

import com.lorvarix.library.data.cache.user.genre.DefaultUserGenresCacheDataSource
import com.lorvarix.library.data.cache.user.genre.UserGenresCacheDataAccessObject
import com.lorvarix.library.data.cache.user.genre.UserGenresCacheDataSource
import dagger.Module
import dagger.Provides

@Module
class UserGenresCacheDataSourceModule {

    @Provides
    internal fun provideUserGenresCacheDataSource(
        dao: UserGenresCacheDataAccessObject
    ): UserGenresCacheDataSource = DefaultUserGenresCacheDataSource(dao)
}
