/*
 * Dagger module exposing the preference DAO taken from the shared RoomDataBase's
 * rentalsPreferenceDao.
 */
package com.lorvarix.library.data.cache.comic.rental.di

import com.lorvarix.library.data.cache.comic.rental.RentalsPreferenceCacheDataAccessObject
import com.lorvarix.library.data.cache.core.database.RoomDataBase
import dagger.Module
import dagger.Provides

@Module
class RentalsPreferenceCacheDataAccessObjectModule {

    /**
     * Runs on every request; a null result fails Dagger's not-null check.
     */
    @Provides
    fun provideRentalsPreferenceCacheDataAccessObject(dataBase: RoomDataBase):
            RentalsPreferenceCacheDataAccessObject = dataBase.rentalsPreferenceDao
}
