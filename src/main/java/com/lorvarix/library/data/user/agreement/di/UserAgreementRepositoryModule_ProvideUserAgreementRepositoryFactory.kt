package com.lorvarix.library.data.user.agreement.di

import com.lorvarix.library.data.remote.user.agreement.UserAgreementRemoteDataSource
import com.lorvarix.library.data.user.agreement.DefaultUserAgreementRepository

import dagger.internal.Factory as b

class UserAgreementRepositoryModule_ProvideUserAgreementRepositoryFactory(
  private val module: UserAgreementRepositoryModule,
  private val remoteProvider: b<UserAgreementRemoteDataSource>
) : b<DefaultUserAgreementRepository> {
  override fun get(): DefaultUserAgreementRepository {
    // Each call asks remoteProvider again and returns a new repository.
    return DefaultUserAgreementRepository(remoteProvider.get())
  }
}
