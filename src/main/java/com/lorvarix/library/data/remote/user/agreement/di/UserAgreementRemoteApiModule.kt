/*
 * Builds the user agreement remote API by asking RemoteApiFactory for a createV2 implementation of
 * UserAgreementRemoteApiSpec and wrapping it in DefaultUserAgreementRemoteApi.
 */
package com.lorvarix.library.data.remote.user.agreement.di

import com.lorvarix.library.data.remote.di.RemoteApiFactory
import com.lorvarix.library.data.remote.user.agreement.DefaultUserAgreementRemoteApi
import com.lorvarix.library.data.remote.user.agreement.UserAgreementRemoteApi
import com.lorvarix.library.data.remote.user.agreement.UserAgreementRemoteApiSpec

class UserAgreementRemoteApiModule {
  /**
   * Uses createV2, while the balance module uses createRoot, so the two APIs come from different
   * factory methods.
   */
  fun provideUserAgreementRemoteApi(factory: RemoteApiFactory): UserAgreementRemoteApi =
    DefaultUserAgreementRemoteApi.newInstance(factory.createV2(UserAgreementRemoteApiSpec::class.java))
}
