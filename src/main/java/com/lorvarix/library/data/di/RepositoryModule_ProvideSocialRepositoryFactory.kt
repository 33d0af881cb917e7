/*
 * Wraps the SocialRemoteDataSource from the stored provider in a new DefaultSocialRepository
 * whenever get() is called.
 */
package com.lorvarix.library.data.di

import com.lorvarix.library.data.remote.user.social.SocialRemoteDataSource
import com.lorvarix.library.data.user.social.DefaultSocialRepository
import di.InjectProvider

class RepositoryModule_ProvideSocialRepositoryFactory(private val remoteProvider: InjectProvider) : InjectProvider {

    override fun get(): Any {
        val remoteDataSource = remoteProvider.get() as SocialRemoteDataSource

        return DefaultSocialRepository(remoteDataSource)
    }

    companion object {
        /**
         * Static for Java; forwards the provider to the constructor without resolving it.
         */
        @JvmStatic
        fun create(remoteProvider: InjectProvider) = RepositoryModule_ProvideSocialRepositoryFactory(remoteProvider)
    }
}
