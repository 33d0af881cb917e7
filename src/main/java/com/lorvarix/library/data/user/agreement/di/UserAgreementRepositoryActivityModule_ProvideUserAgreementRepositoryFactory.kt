package com.lorvarix.library.data.user.agreement.di

import com.lorvarix.library.data.remote.user.agreement.UserAgreementRemoteDataSource
import com.lorvarix.library.data.user.agreement.DefaultUserAgreementRepository

import dagger.internal.Factory as b

import javax.inject.Provider as a_2

class UserAgreementRepositoryActivityModule_ProvideUserAgreementRepositoryFactory : b<DefaultUserAgreementRepository> {
  private var module: UserAgreementRepositoryActivityModule? = null
  private var remoteProvider: a_2<UserAgreementRemoteDataSource>? = null

  override fun get(): DefaultUserAgreementRepository {
    // Throws NullPointerException while remoteProvider is null, before module is checked.
    val source = remoteProvider!!.get()
    // A bare null check: throws NullPointerException when module is null, and its value is
    // discarded.
    module!!
    return DefaultUserAgreementRepository(source)
  }
}
