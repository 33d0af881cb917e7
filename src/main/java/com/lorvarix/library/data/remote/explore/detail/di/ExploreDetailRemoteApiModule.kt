/*
 * Provides the explore-detail remote API. The factory's createV2 builds an implementation of
 * ExploreDetailRemoteApiSpec, and DefaultExploreDetailRemoteApi.newInstance wraps it.
 */
package com.lorvarix.library.data.remote.explore.detail.di

import com.lorvarix.library.data.remote.di.RemoteApiFactory
import com.lorvarix.library.data.remote.explore.detail.DefaultExploreDetailRemoteApi
import com.lorvarix.library.data.remote.explore.detail.ExploreDetailRemoteApi
import com.lorvarix.library.data.remote.explore.detail.ExploreDetailRemoteApiSpec

class ExploreDetailRemoteApiModule {

    /**
     * The return type is the interface, so callers never depend on the wrapper class.
     */
    fun provideExploreDetailRemoteApi(factory: RemoteApiFactory): ExploreDetailRemoteApi =
            DefaultExploreDetailRemoteApi.newInstance(factory.createV2(ExploreDetailRemoteApiSpec::class.java))

}
