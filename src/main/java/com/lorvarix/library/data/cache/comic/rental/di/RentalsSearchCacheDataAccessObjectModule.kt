/*
 * Dagger module exposing the search DAO taken from the shared RoomDataBase's rentalsSearchDao.
 */
package com.lorvarix.library.data.cache.comic.rental.di

import com.lorvarix.library.data.cache.comic.rental.RentalsSearchCacheDataAccessObject
import com.lorvarix.library.data.cache.core.database.RoomDataBase
import dagger.Module
import dagger.Provides

@Module
class RentalsSearchCacheDataAccessObjectModule {

    /**
     * Runs on every request; a null result fails Dagger's not-null check.
     */
    @Provides
    fun provideRentalsSearchCacheDataAccessObject(dataBase: RoomDataBase):
            RentalsSearchCacheDataAccessObject = dataBase.rentalsSearchDao
}
