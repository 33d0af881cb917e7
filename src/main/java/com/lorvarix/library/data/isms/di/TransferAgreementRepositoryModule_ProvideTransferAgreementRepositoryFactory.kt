/*
 * Creates a DefaultTransferAgreementRepository backed only by a remote data source. Each get()
 * builds a new repository around whatever the remote provider returns on that call.
 */
package com.lorvarix.library.data.isms.di

import com.lorvarix.library.data.isms.DefaultTransferAgreementRepository
import com.lorvarix.library.data.remote.isms.TransferAgreementRemoteDataSource
import dagger.internal.Factory
import javax.inject.Provider

class TransferAgreementRepositoryModule_ProvideTransferAgreementRepositoryFactory(private val module: TransferAgreementRepositoryModule, remoteProvider: Factory<TransferAgreementRemoteDataSource>) : Factory<DefaultTransferAgreementRepository> {
    private val remoteProvider: Provider<TransferAgreementRemoteDataSource> = remoteProvider
    override fun get(): DefaultTransferAgreementRepository = DefaultTransferAgreementRepository(remoteProvider.get())
}
