/*
 * Wires the transfer agreement remote API: the factory's createV2 builds an implementation of
 * TransferAgreementRemoteApiSpec, which DefaultTransferAgreementRemoteApi.newInstance wraps so
 * callers receive only the TransferAgreementRemoteApi interface.
 */
package com.lorvarix.library.data.remote.isms.di

import com.lorvarix.library.data.remote.di.RemoteApiFactory
import com.lorvarix.library.data.remote.isms.DefaultTransferAgreementRemoteApi
import com.lorvarix.library.data.remote.isms.TransferAgreementRemoteApi
import com.lorvarix.library.data.remote.isms.TransferAgreementRemoteApiSpec

class TransferAgreementRemoteApiModule {
    fun provideTransferAgreementRemoteApi(factory: RemoteApiFactory): TransferAgreementRemoteApi {
        return DefaultTransferAgreementRemoteApi.newInstance(factory.createV2(TransferAgreementRemoteApiSpec::class.java))
    }
}
