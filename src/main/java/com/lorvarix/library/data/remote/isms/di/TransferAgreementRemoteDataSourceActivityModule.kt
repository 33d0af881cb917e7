/*
 * Binds TransferAgreementRemoteDataSource in activity scope by wrapping the injected
 * TransferAgreementRemoteApi.
 */
package com.lorvarix.library.data.remote.isms.di

import com.lorvarix.library.core.dagger.inject.ActivityScope
import com.lorvarix.library.data.remote.isms.DefaultTransferAgreementRemoteDataSource
import com.lorvarix.library.data.remote.isms.TransferAgreementRemoteApi
import com.lorvarix.library.data.remote.isms.TransferAgreementRemoteDataSource

import dagger.Module
import dagger.Provides

@Module
class TransferAgreementRemoteDataSourceActivityModule {

    @Provides
    @ActivityScope
    fun provideTransferAgreementRemoteDataSource(api: TransferAgreementRemoteApi): TransferAgreementRemoteDataSource =
            DefaultTransferAgreementRemoteDataSource.newInstance(api)
}
