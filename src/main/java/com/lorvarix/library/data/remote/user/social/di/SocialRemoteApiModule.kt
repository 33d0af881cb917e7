/*
 * Wires up the social API: RemoteApiFactory.createV2 builds the SocialRemoteApiSpec, which is then
 * wrapped in DefaultSocialRemoteApi so callers see only SocialRemoteApi.
 */
package com.lorvarix.library.data.remote.user.social.di

import com.lorvarix.library.data.remote.di.RemoteApiFactory
import com.lorvarix.library.data.remote.user.social.DefaultSocialRemoteApi
import com.lorvarix.library.data.remote.user.social.SocialRemoteApi
import com.lorvarix.library.data.remote.user.social.SocialRemoteApiSpec

class SocialRemoteApiModule {

  fun provideSocialRemoteApi(factory: RemoteApiFactory): SocialRemoteApi {
    return DefaultSocialRemoteApi.newInstance(factory.createV2(SocialRemoteApiSpec::class.java))
  }
}
