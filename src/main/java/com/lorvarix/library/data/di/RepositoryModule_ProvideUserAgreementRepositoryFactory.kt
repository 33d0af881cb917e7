/*
 * Creates a DefaultUserAgreementRepository from the remote source held by one injected provider.
 * The create method only stores that provider, and get asks the provider for the remote source
 * again on each call.
 */
package com.lorvarix.library.data.di

import com.lorvarix.library.data.remote.user.agreement.UserAgreementRemoteDataSource
import com.lorvarix.library.data.user.agreement.DefaultUserAgreementRepository
import dagger.internal.Provider

class RepositoryModule_ProvideUserAgreementRepositoryFactory(private val remoteProvider: Provider<*>) : Provider<Any> {
    /**
     * Each call returns a new instance.
     */
    public override fun get(): Any {
        // This cast throws ClassCastException if the provider yields another type.
        val remote = remoteProvider.get() as UserAgreementRemoteDataSource
        return DefaultUserAgreementRepository(remote)
         }

    companion object {
        @JvmStatic
        fun create(remoteProvider: Provider<*>) = RepositoryModule_ProvideUserAgreementRepositoryFactory(remoteProvider)
    }
}
