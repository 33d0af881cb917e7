/*
 * Builds the transfer agreement remote data source around a TransferAgreementRemoteApi instance,
 * such as the one TransferAgreementRemoteApiModule returns, and exposes the result only through
 * its interface.
 */
package com.lorvarix.library.data.remote.isms.di

import com.lorvarix.library.data.remote.isms.DefaultTransferAgreementRemoteDataSource
import com.lorvarix.library.data.remote.isms.TransferAgreementRemoteApi
import com.lorvarix.library.data.remote.isms.TransferAgreementRemoteDataSource

class TransferAgreementRemoteDataSourceModule {
    fun provideTransferAgreementRemoteDataSource(api: TransferAgreementRemoteApi): TransferAgreementRemoteDataSource {
        return DefaultTransferAgreementRemoteDataSource.newInstance(api)
    }
}
