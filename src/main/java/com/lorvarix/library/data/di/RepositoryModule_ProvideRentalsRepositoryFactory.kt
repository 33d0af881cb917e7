/*
 * Builds a DefaultRentalsRepository from remote and cache sources, resolved remote-first from the
 * stored providers on every get() and handed over in the same order.
 */
package com.lorvarix.library.data.di

import com.lorvarix.library.data.cache.comic.rental.RentalsCacheDataSource
import com.lorvarix.library.data.comic.rental.DefaultRentalsRepository
import com.lorvarix.library.data.remote.comic.rental.RentalsRemoteDataSource
import di.InjectProvider

class RepositoryModule_ProvideRentalsRepositoryFactory(private val remoteProvider: InjectProvider, private val cacheProvider: InjectProvider) : InjectProvider {

    override fun get(): Any {
        // No instance is kept between calls: each get() asks both providers again, so reuse
        // depends on the providers.
        val remoteDataSource = remoteProvider.get() as RentalsRemoteDataSource
        val cacheDataSource = cacheProvider.get() as RentalsCacheDataSource

        return DefaultRentalsRepository(remoteDataSource, cacheDataSource)
    }

    companion object {
        @JvmStatic
        fun create(remoteProvider: InjectProvider, cacheProvider: InjectProvider) = RepositoryModule_ProvideRentalsRepositoryFactory(remoteProvider, cacheProvider)
    }
}
