/*
 * Binds TransferAgreementRemoteApi in activity scope by building a TransferAgreementRemoteApiSpec
 * client against the server's /v2/ path and wrapping that client in
 * DefaultTransferAgreementRemoteApi.
 */
package com.lorvarix.library.data.remote.isms.di

import app.lorvarix.common.ServerProvider as Server
import com.lorvarix.library.core.dagger.inject.ActivityScope
import com.lorvarix.library.data.remote.isms.DefaultTransferAgreementRemoteApi
import com.lorvarix.library.data.remote.isms.TransferAgreementRemoteApi
import com.lorvarix.library.data.remote.isms.TransferAgreementRemoteApiSpec

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

@Module
class TransferAgreementRemoteApiActivityModule {

    @Provides
    @ActivityScope
    fun provideTransferAgreementRemoteApi(server: Server, builder: Retrofit.Builder): TransferAgreementRemoteApi =
            DefaultTransferAgreementRemoteApi.newInstance(
                    builder.baseUrl("${server.value}/v2/").build().create(TransferAgreementRemoteApiSpec::class.java))
}
