package com.lorvarix.library.data.sale.di

import com.lorvarix.library.data.remote.sale.SaleBannersRemoteDataSource
import com.lorvarix.library.data.sale.DefaultSaleBannersRepository

import dagger.internal.Factory as b

import javax.inject.Provider as a_2

class SaleBannersRepositoryModule_ProvideSaleBannersRepositoryFactory(
    private val module: SaleBannersRepositoryModule,
    remoteProvider: b<SaleBannersRemoteDataSource>
) : b<Any> {

    private val remoteProvider: a_2<SaleBannersRemoteDataSource> = remoteProvider

    /**
     * Each call builds a new DefaultSaleBannersRepository and asks the provider for the remote
     * source again.
     */
    override fun get(): Any =
        DefaultSaleBannersRepository(remoteProvider.get())

}
