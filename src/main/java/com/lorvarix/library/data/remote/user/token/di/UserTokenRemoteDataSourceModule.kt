/*
 * Provides the user token remote data source by handing the given UserTokenRemoteApi to
 * DefaultUserTokenRemoteDataSource.newInstance, so the API must be built first.
 */
package com.lorvarix.library.data.remote.user.token.di

import com.lorvarix.library.data.remote.user.token.DefaultUserTokenRemoteDataSource
import com.lorvarix.library.data.remote.user.token.UserTokenRemoteApi
import com.lorvarix.library.data.remote.user.token.UserTokenRemoteDataSource

class UserTokenRemoteDataSourceModule {

    fun provideUserTokenRemoteDataSource(api: UserTokenRemoteApi): UserTokenRemoteDataSource {
        return DefaultUserTokenRemoteDataSource.newInstance(api)
    }

}
