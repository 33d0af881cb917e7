/*
 * Supplies a new DefaultUserAgreementRepository on each get call, wrapping a remote data source
 * obtained through a javax.inject.Provider. The constructor arguments are kept in nullable vars,
 * and get requests the remote source before checking the module. As a result, a null
 * remoteProvider fails before the module is ever checked.
 */
package com.lorvarix.library.data.user.agreement.di

import com.lorvarix.library.data.remote.user.agreement.UserAgreementRemoteDataSource
import com.lorvarix.library.data.user.agreement.DefaultUserAgreementRepository

import dagger.internal.Factory

import javax.inject.Provider

class UserAgreementRepositoryActivityModule_ProvideUserAgreementRepositoryFactory(module: UserAgreementRepositoryActivityModule, remoteProvider: Provider<UserAgreementRemoteDataSource>) : Factory<DefaultUserAgreementRepository> {
  private var module: UserAgreementRepositoryActivityModule? = module
  private var remoteProvider: Provider<UserAgreementRemoteDataSource>? = remoteProvider

  override fun get(): DefaultUserAgreementRepository {
    val source = remoteProvider!!.get()
    // This line is only a null check; it throws NullPointerException if module is null, after the
    // remote source has already been requested.
    module!!
    return DefaultUserAgreementRepository(source)
  }
}
