/*
 * Builds the signed-URL remote API by asking the factory's createV2 for an implementation of
 * SignedUrlRemoteApiSpec. That result is then wrapped in DefaultSignedUrlRemoteApi and returned as
 * SignedUrlRemoteApi.
 */
package com.lorvarix.library.data.remote.signedurl.di

import com.lorvarix.library.data.remote.di.RemoteApiFactory
import com.lorvarix.library.data.remote.signedurl.DefaultSignedUrlRemoteApi
import com.lorvarix.library.data.remote.signedurl.SignedUrlRemoteApi
import com.lorvarix.library.data.remote.signedurl.SignedUrlRemoteApiSpec

class SignedUrlRemoteApiModule {

    fun provideSignedUrlRemoteApi(factory: RemoteApiFactory): SignedUrlRemoteApi {
        return DefaultSignedUrlRemoteApi.newInstance(factory.createV2(SignedUrlRemoteApiSpec::class.java))
    }

}
