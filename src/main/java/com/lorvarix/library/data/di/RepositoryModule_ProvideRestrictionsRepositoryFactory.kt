/*
 * Wraps the RestrictionsRemoteDataSource obtained from the one stored provider in a new
 * DefaultRestrictionsRepository per get().
 */
package com.lorvarix.library.data.di

import com.lorvarix.library.data.comic.restriction.DefaultRestrictionsRepository
import com.lorvarix.library.data.remote.comic.restriction.RestrictionsRemoteDataSource
import di.InjectProvider

class RepositoryModule_ProvideRestrictionsRepositoryFactory(private val remoteProvider: InjectProvider) : InjectProvider {

    override fun get(): Any {
        // Throws ClassCastException if the provider yields a different type, before any repository
        // exists.
        val remoteDataSource = remoteProvider.get() as RestrictionsRemoteDataSource

        return DefaultRestrictionsRepository(remoteDataSource)
    }

    companion object {
        @JvmStatic
        fun create(remoteProvider: InjectProvider) = RepositoryModule_ProvideRestrictionsRepositoryFactory(remoteProvider)
    }
}
