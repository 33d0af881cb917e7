/*
 * Dagger module that builds the genres data source around the injected genres remote API.
 */
package com.lorvarix.library.data.remote.user.genre.di

import com.lorvarix.library.data.remote.user.genre.DefaultUserGenresRemoteDataSource
import com.lorvarix.library.data.remote.user.genre.UserGenresRemoteApi
import com.lorvarix.library.data.remote.user.genre.UserGenresRemoteDataSource
import dagger.Module
import dagger.Provides

@Module
class UserGenresRemoteDataSourceModule {

    /**
     * Needs a UserGenresRemoteApi binding in the same graph; being unscoped, each injection
     * creates a new data source.
     */
    @Provides
    fun provideUserGenresRemoteDataSource(
        api: UserGenresRemoteApi
    ): UserGenresRemoteDataSource = DefaultUserGenresRemoteDataSource.newInstance(api)

}
