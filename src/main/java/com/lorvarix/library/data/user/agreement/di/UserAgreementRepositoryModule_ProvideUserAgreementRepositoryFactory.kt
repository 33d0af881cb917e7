/*
 * Creates a new DefaultUserAgreementRepository on each get call, using a remote data source taken
 * from the injected Dagger Factory. The module instance is stored but never consulted.
 */
package com.lorvarix.library.data.user.agreement.di

import com.lorvarix.library.data.remote.user.agreement.UserAgreementRemoteDataSource
import com.lorvarix.library.data.user.agreement.DefaultUserAgreementRepository

import dagger.internal.Factory

class UserAgreementRepositoryModule_ProvideUserAgreementRepositoryFactory(
  private val module: UserAgreementRepositoryModule,
  private val remoteProvider: Factory<UserAgreementRemoteDataSource>
) : Factory<DefaultUserAgreementRepository> {
  override fun get(): DefaultUserAgreementRepository {
    return DefaultUserAgreementRepository(remoteProvider.get())
  }
}
