/*
 * Dagger module binding RentalsCacheDataSource to DefaultRentalsCacheDataSource, built from the
 * preference and search DAOs that the two DAO modules supply.
 */
package com.lorvarix.library.data.cache.comic.rental.di

import com.lorvarix.library.data.cache.comic.rental.DefaultRentalsCacheDataSource
import com.lorvarix.library.data.cache.comic.rental.RentalsCacheDataSource
import com.lorvarix.library.data.cache.comic.rental.RentalsPreferenceCacheDataAccessObject
import com.lorvarix.library.data.cache.comic.rental.RentalsSearchCacheDataAccessObject
import dagger.Module
import dagger.Provides

@Module
class RentalsCacheDataSourceModule {

    /**
     * Unscoped, so each injection point requesting it gets a new instance.
     */
    @Provides
    fun provideRentalsCacheDataSource(
        daoPreference: RentalsPreferenceCacheDataAccessObject,
        daoSearch: RentalsSearchCacheDataAccessObject
    ): RentalsCacheDataSource = DefaultRentalsCacheDataSource(daoPreference, daoSearch)
}
