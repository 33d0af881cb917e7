/*
 * Supplies the SocialRemoteDataSource by passing a SocialRemoteApi, such as the one
 * SocialRemoteApiModule provides, to DefaultSocialRemoteDataSource.newInstance.
 */
package com.lorvarix.library.data.remote.user.social.di

import com.lorvarix.library.data.remote.user.social.DefaultSocialRemoteDataSource
import com.lorvarix.library.data.remote.user.social.SocialRemoteApi
import com.lorvarix.library.data.remote.user.social.SocialRemoteDataSource

class SocialRemoteDataSourceModule {

  fun provideSocialRemoteDataSource(api: SocialRemoteApi): SocialRemoteDataSource {
    return DefaultSocialRemoteDataSource.newInstance(api)
  }
}
