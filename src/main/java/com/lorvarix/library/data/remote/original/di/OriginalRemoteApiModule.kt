/*
 * Builds the OriginalRemoteApi by passing the OriginalRemoteApiSpec class to the factory's
 * createV2 and wrapping the resulting spec implementation in DefaultOriginalRemoteApi.
 */
package com.lorvarix.library.data.remote.original.di

import com.lorvarix.library.data.remote.di.RemoteApiFactory
import com.lorvarix.library.data.remote.original.DefaultOriginalRemoteApi
import com.lorvarix.library.data.remote.original.OriginalRemoteApi
import com.lorvarix.library.data.remote.original.OriginalRemoteApiSpec

class OriginalRemoteApiModule {

    /**
     * Nothing here caches the result, so each call goes through the factory again.
     */
    fun provideOriginalRemoteApi(factory: RemoteApiFactory): OriginalRemoteApi =
        DefaultOriginalRemoteApi.newInstance(
            factory.createV2(OriginalRemoteApiSpec::class.java)
        )

}
