/*
 * Supplies the user agreement remote data source by wrapping an already built
 * UserAgreementRemoteApi. This means the API module above must provide that API before this source
 * can be built.
 */
package com.lorvarix.library.data.remote.user.agreement.di

import com.lorvarix.library.data.remote.user.agreement.DefaultUserAgreementRemoteDataSource
import com.lorvarix.library.data.remote.user.agreement.UserAgreementRemoteApi
import com.lorvarix.library.data.remote.user.agreement.UserAgreementRemoteDataSource

class UserAgreementRemoteDataSourceModule {
  fun provideUserAgreementRemoteDataSource(api: UserAgreementRemoteApi): UserAgreementRemoteDataSource =
    DefaultUserAgreementRemoteDataSource.newInstance(api)
}
