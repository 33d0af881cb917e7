/*
 * Turns the one stored provider into a DefaultMembershipRepository: get() casts the provider's
 * result to MembershipRemoteDataSource and wraps it.
 */
package com.lorvarix.library.data.di

import com.lorvarix.library.data.membership.DefaultMembershipRepository
import com.lorvarix.library.data.remote.membership.MembershipRemoteDataSource
import di.InjectProvider

class RepositoryModule_ProvideMembershipRepositoryFactory(private val remoteProvider: InjectProvider) : InjectProvider {

    override fun get(): Any {
        val remoteDataSource = remoteProvider.get() as MembershipRemoteDataSource

        return DefaultMembershipRepository(remoteDataSource)
    }

    companion object {
        /**
         * JvmStatic lets Java callers reach create() as a static method; it only forwards the
         * provider to the constructor.
         */
        @JvmStatic
        fun create(remoteProvider: InjectProvider) = RepositoryModule_ProvideMembershipRepositoryFactory(remoteProvider)
    }
}
