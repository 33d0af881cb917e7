/*
 * Supplies the signed-URL data source by passing the given SignedUrlRemoteApi to
 * DefaultSignedUrlRemoteDataSource.newInstance, so it consumes what SignedUrlRemoteApiModule
 * provides.
 */
package com.lorvarix.library.data.remote.signedurl.di

import com.lorvarix.library.data.remote.signedurl.DefaultSignedUrlRemoteDataSource
import com.lorvarix.library.data.remote.signedurl.SignedUrlRemoteApi
import com.lorvarix.library.data.remote.signedurl.SignedUrlRemoteDataSource

class SignedUrlRemoteDataSourceModule {

    fun provideSignedUrlRemoteDataSource(api: SignedUrlRemoteApi): SignedUrlRemoteDataSource {
        return DefaultSignedUrlRemoteDataSource.newInstance(api)
    }
}
