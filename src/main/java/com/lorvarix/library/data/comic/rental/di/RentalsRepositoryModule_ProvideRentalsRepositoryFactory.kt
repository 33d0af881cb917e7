/*
 * Assembles a DefaultRentalsRepository from remote and cache data sources. get() asks each stored
 * provider for an instance, remote first, and returns a new repository typed as Any.
 */
package com.lorvarix.library.data.comic.rental.di

import com.lorvarix.library.data.cache.comic.rental.RentalsCacheDataSource
import com.lorvarix.library.data.comic.rental.DefaultRentalsRepository
import com.lorvarix.library.data.remote.comic.rental.RentalsRemoteDataSource
import dagger.internal.Factory
import javax.inject.Provider

class RentalsRepositoryModule_ProvideRentalsRepositoryFactory(
        module: RentalsRepositoryModule,
        remoteProvider: Provider<RentalsRemoteDataSource>,
        cacheProvider: Factory<RentalsCacheDataSource>) : Factory<Any> {

    private val module: RentalsRepositoryModule
    private val remoteProvider: Provider<RentalsRemoteDataSource>
    /**
     * Holds the Factory passed in as a plain Provider, since Dagger's Factory extends Provider.
     */
    private val cacheProvider: Provider<RentalsCacheDataSource>

    init {
        this.module = module
        this.remoteProvider = remoteProvider
        this.cacheProvider = cacheProvider
    }

    override fun get(): Any {
        return DefaultRentalsRepository(remoteProvider.get(), cacheProvider.get())
    }

}
