/*
 * Builds a UserRemoteDataSource by handing the user API and the user agreement API to
 * DefaultUserRemoteDataSource.newInstance, with no other setup in between.
 */
package com.lorvarix.library.data.remote.user.di

import com.lorvarix.library.data.remote.user.DefaultUserRemoteDataSource
import com.lorvarix.library.data.remote.user.UserRemoteApi
import com.lorvarix.library.data.remote.user.UserRemoteDataSource
import com.lorvarix.library.data.remote.user.agreement.UserAgreementRemoteApi

class UserRemoteDataSourceModule {

    fun provideUserRemoteDataSource(
        api: UserRemoteApi,
        apiUserAgreement: UserAgreementRemoteApi
    ): UserRemoteDataSource = DefaultUserRemoteDataSource.newInstance(api, apiUserAgreement)

}
