/*
 * Makes a DefaultSaleBannersRepository on each get() from the SaleBannersRemoteDataSource the
 * stored provider returns.
 */
package com.lorvarix.library.data.di

import com.lorvarix.library.data.remote.sale.SaleBannersRemoteDataSource
import com.lorvarix.library.data.sale.DefaultSaleBannersRepository
import di.InjectProvider

class RepositoryModule_ProvideSaleBannersRepositoryFactory(private val remoteProvider: InjectProvider) : InjectProvider {

    override fun get(): Any {
        val remoteDataSource = remoteProvider.get() as SaleBannersRemoteDataSource

        return DefaultSaleBannersRepository(remoteDataSource)
    }

    companion object {
        /**
         * JvmStatic exposes this forwarding factory as a static method to Java; the provider is
         * not called here.
         */
        @JvmStatic
        fun create(remoteProvider: InjectProvider) = RepositoryModule_ProvideSaleBannersRepositoryFactory(remoteProvider)
    }
}
