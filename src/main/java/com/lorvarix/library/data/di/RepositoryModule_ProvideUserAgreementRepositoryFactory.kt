package com.lorvarix.library.data.di

import com.lorvarix.library.data.remote.user.agreement.UserAgreementRemoteDataSource
import com.lorvarix.library.data.user.agreement.DefaultUserAgreementRepository
import dagger.internal.Provider as c_2

class RepositoryModule_ProvideUserAgreementRepositoryFactory(private val remoteProvider: c_2<*>) : c_2<Any> {
    /**
     * Each call returns a new instance.
     */
    public override fun get(): Any {
        val remote = remoteProvider.get() as UserAgreementRemoteDataSource
        return DefaultUserAgreementRepository(remote)
         }

    companion object {
        @JvmStatic
        fun create(remoteProvider: c_2<*>) = RepositoryModule_ProvideUserAgreementRepositoryFactory(remoteProvider)
    }
}
