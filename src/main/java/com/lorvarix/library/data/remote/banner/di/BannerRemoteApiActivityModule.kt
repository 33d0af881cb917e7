/*
 * Builds the BannerRemoteApi: the factory turns the spec interface into a client through createV2,
 * and DefaultBannerRemoteApi then wraps that client.
 */
package com.lorvarix.library.data.remote.banner.di

import com.lorvarix.library.data.remote.banner.BannerRemoteApi
import com.lorvarix.library.data.remote.banner.BannerRemoteApiSpec
import com.lorvarix.library.data.remote.banner.DefaultBannerRemoteApi
import com.lorvarix.library.data.remote.di.RemoteApiFactory

class BannerRemoteApiActivityModule {

    fun provideBannerRemoteApi(factory: RemoteApiFactory): BannerRemoteApi {

        // The spec's Class object is what createV2 builds the client from.
        val remoteApi = factory.createV2(BannerRemoteApiSpec::class.java)

        return DefaultBannerRemoteApi.newInstance(remoteApi)
    }
}
