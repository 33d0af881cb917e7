/*
 * Builds the rentals remote API by having the factory create a root implementation of
 * RentalsRemoteApiSpec, which DefaultRentalsRemoteApi.newInstance then wraps as a
 * RentalsRemoteApi.
 */
package com.lorvarix.library.data.remote.comic.rental.di

import com.lorvarix.library.data.remote.comic.rental.DefaultRentalsRemoteApi
import com.lorvarix.library.data.remote.comic.rental.RentalsRemoteApi
import com.lorvarix.library.data.remote.comic.rental.RentalsRemoteApiSpec
import com.lorvarix.library.data.remote.di.RemoteApiFactory

class RentalsRemoteApiModule {
    /**
     * Each call runs createRoot and newInstance again; nothing is cached here.
     */
    fun provideRentalsRemoteApi(factory: RemoteApiFactory): RentalsRemoteApi =
            DefaultRentalsRemoteApi.newInstance(
                    factory.createRoot(RentalsRemoteApiSpec::class.java)
            )
}
