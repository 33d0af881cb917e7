/*
 * Builds a DefaultSignedUrlRepository per get() around the SignedUrlRemoteDataSource that the
 * single stored provider yields.
 */
package com.lorvarix.library.data.di

import com.lorvarix.library.data.remote.signedurl.SignedUrlRemoteDataSource
import com.lorvarix.library.data.signedurl.DefaultSignedUrlRepository
import di.InjectProvider

class RepositoryModule_ProvideSignedUrlRepositoryFactory(private val remoteProvider: InjectProvider) : InjectProvider {

    override fun get(): Any {
        // get() is typed Any, so this cast supplies the type and throws on a mismatched binding.
        val remoteDataSource = remoteProvider.get() as SignedUrlRemoteDataSource

        return DefaultSignedUrlRepository(remoteDataSource)
    }

    companion object {
        @JvmStatic
        fun create(remoteProvider: InjectProvider) = RepositoryModule_ProvideSignedUrlRepositoryFactory(remoteProvider)
    }
}
