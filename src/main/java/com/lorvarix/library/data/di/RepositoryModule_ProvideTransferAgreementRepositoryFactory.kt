/*
 * Builds a DefaultTransferAgreementRepository around the TransferAgreementRemoteDataSource that
 * the stored provider returns on each get().
 */
package com.lorvarix.library.data.di

import com.lorvarix.library.data.isms.DefaultTransferAgreementRepository
import com.lorvarix.library.data.remote.isms.TransferAgreementRemoteDataSource
import di.InjectProvider

class RepositoryModule_ProvideTransferAgreementRepositoryFactory(private val remoteProvider: InjectProvider) : InjectProvider {

    override fun get(): Any {
        // The cast throws ClassCastException if the provider was wired to a different type.
        val remoteDataSource = remoteProvider.get() as TransferAgreementRemoteDataSource

        return DefaultTransferAgreementRepository(remoteDataSource)
    }

    companion object {
        @JvmStatic
        fun create(remoteProvider: InjectProvider) = RepositoryModule_ProvideTransferAgreementRepositoryFactory(remoteProvider)
    }
}
