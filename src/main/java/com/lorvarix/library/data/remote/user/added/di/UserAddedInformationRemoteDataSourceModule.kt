/*
 * Builds UserAddedInformationRemoteDataSource from two remote APIs: the added-information API and
 * the user agreement API. Both are passed to
 * DefaultUserAddedInformationRemoteDataSource.newInstance.
 */
package com.lorvarix.library.data.remote.user.added.di

import com.lorvarix.library.data.remote.user.added.DefaultUserAddedInformationRemoteDataSource
import com.lorvarix.library.data.remote.user.added.UserAddedInformationRemoteApi
import com.lorvarix.library.data.remote.user.added.UserAddedInformationRemoteDataSource
import com.lorvarix.library.data.remote.user.agreement.UserAgreementRemoteApi

class UserAddedInformationRemoteDataSourceModule {

    /**
     * Creates a new data source on every call, so any reuse is up to the caller.
     */
    fun provideUserAddedInformationRemoteDataSource(
        api: UserAddedInformationRemoteApi,
        apiUserAgreement: UserAgreementRemoteApi,
    ): UserAddedInformationRemoteDataSource =
        DefaultUserAddedInformationRemoteDataSource.newInstance(
            api,
            apiUserAgreement
        )
}
