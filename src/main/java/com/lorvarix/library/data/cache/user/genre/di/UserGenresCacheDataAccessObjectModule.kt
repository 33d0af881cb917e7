/*
 * Hands Dagger the genre DAO that the Room database exposes, so anything asking for that DAO gets
 * the database's own instance.
 */
package com.lorvarix.library.data.cache.user.genre.di

import com.lorvarix.library.data.cache.core.database.RoomDataBase
import com.lorvarix.library.data.cache.user.genre.UserGenresCacheDataAccessObject
import dagger.Module
import dagger.Provides

@Module
class UserGenresCacheDataAccessObjectModule {

    @Provides
    internal fun provideUserGenresCacheDataAccessObject(dataBase: RoomDataBase): UserGenresCacheDataAccessObject =
        dataBase.userGenresDao
}
