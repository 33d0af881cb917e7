package com.lorvarix.library.data.di

import com.lorvarix.library.data.remote.sale.SaleBannersRemoteDataSource
import com.lorvarix.library.data.sale.DefaultSaleBannersRepository
import di.InjectProvider

/**
 * A new instance is built per call, so remoteProvider must be assigned first.
 */
class RepositoryModule_ProvideSaleBannersRepositoryFactory : InjectProvider {

    private lateinit var remoteProvider: InjectProvider

    override fun get(): Any {
        val remoteDataSource = remoteProvider.get() as SaleBannersRemoteDataSource

        return DefaultSaleBannersRepository(remoteDataSource)
    }
}
