/*
 * Builds the email remote API: the factory's createV2 produces an EmailRemoteApiSpec
 * implementation, which DefaultEmailRemoteApi.newInstance then wraps before it is returned.
 */
package com.lorvarix.library.data.remote.user.email.di

import com.lorvarix.library.data.remote.di.RemoteApiFactory
import com.lorvarix.library.data.remote.user.email.DefaultEmailRemoteApi
import com.lorvarix.library.data.remote.user.email.EmailRemoteApi
import com.lorvarix.library.data.remote.user.email.EmailRemoteApiSpec

class EmailRemoteApiModule {

  fun provideEmailRemoteApi(factory: RemoteApiFactory): EmailRemoteApi =
    DefaultEmailRemoteApi.newInstance(factory.createV2(EmailRemoteApiSpec::class.java))

}
