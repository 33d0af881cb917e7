package com.lorvarix.library.data.di

import com.lorvarix.library.data.remote.user.agreement.UserAgreementRemoteDataSource
import com.lorvarix.library.data.user.agreement.DefaultUserAgreementRepository
import dagger.internal.Provider as c_2

class RepositoryModule_ProvideUserAgreementRepositoryFactory : c_2<Any> {
    private lateinit var remoteProvider: c_2<*>

    /**
     * Needs remoteProvider assigned first, since an unset lateinit field throws
     * UninitializedPropertyAccessException. Each call returns a new instance.
     */
    public override fun get(): Any {
        val remote = remoteProvider.get() as UserAgreementRemoteDataSource
        return DefaultUserAgreementRepository(remote)
         }
}
