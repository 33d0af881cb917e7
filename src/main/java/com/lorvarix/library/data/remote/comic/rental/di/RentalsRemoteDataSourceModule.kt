/*
 * Turns a RentalsRemoteApi, the type RentalsRemoteApiModule provides, into a
 * RentalsRemoteDataSource backed by DefaultRentalsRemoteDataSource.
 */
package com.lorvarix.library.data.remote.comic.rental.di

import com.lorvarix.library.data.remote.comic.rental.DefaultRentalsRemoteDataSource
import com.lorvarix.library.data.remote.comic.rental.RentalsRemoteApi
import com.lorvarix.library.data.remote.comic.rental.RentalsRemoteDataSource

class RentalsRemoteDataSourceModule {
    /**
     * Each call builds another data source through newInstance.
     */
    fun provideRentalsRemoteDataSource(api: RentalsRemoteApi): RentalsRemoteDataSource =
            DefaultRentalsRemoteDataSource.newInstance(api)
}
