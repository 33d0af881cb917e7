/*
 * Dagger module that supplies the genre-detail DAO by reading genreDetailDao from the injected
 * RoomDataBase, so the DAO is tied to that database instance.
 */
package com.lorvarix.library.data.cache.genre.detail.di

import com.lorvarix.library.data.cache.core.database.RoomDataBase
import com.lorvarix.library.data.cache.genre.detail.GenreDetailCacheDataAccessObject
import dagger.Module
import dagger.Provides

@Module
class GenreDetailCacheDataAccessObjectModule {

    @Provides
    fun provideGenreDetailCacheDataAccessObject(dataBase: RoomDataBase): GenreDetailCacheDataAccessObject {
        return dataBase.genreDetailDao
    }
}
