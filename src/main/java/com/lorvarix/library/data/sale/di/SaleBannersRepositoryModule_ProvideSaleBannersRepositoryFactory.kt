/*
 * Creates a new DefaultSaleBannersRepository on every get() call, asking the remote provider for
 * its data source each time.
 */
package com.lorvarix.library.data.sale.di

import com.lorvarix.library.data.remote.sale.SaleBannersRemoteDataSource
import com.lorvarix.library.data.sale.DefaultSaleBannersRepository

import dagger.internal.Factory

import javax.inject.Provider

class SaleBannersRepositoryModule_ProvideSaleBannersRepositoryFactory(
    private val module: SaleBannersRepositoryModule,
    remoteProvider: Factory<SaleBannersRemoteDataSource>
) : Factory<Any> {

    /**
     * The Factory argument is held as its Provider supertype, so get() relies only on
     * Provider.get().
     */
    private val remoteProvider: Provider<SaleBannersRemoteDataSource> = remoteProvider

    override fun get(): Any =
        DefaultSaleBannersRepository(remoteProvider.get())

}
