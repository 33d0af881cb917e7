/*
 * Dagger module that takes the update-state DAO from the shared RoomDataBase rather than building
 * one, so the DAO lives as long as that database object.
 */
package com.lorvarix.library.data.cache.update.di

import com.lorvarix.library.data.cache.core.database.RoomDataBase
import com.lorvarix.library.data.cache.update.UpdateStateCacheDataAccessObject
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class UpdateStateCacheDataAccessObjectModule {

    @Provides
    @Singleton
    fun provideUpdateStateCacheDataAccessObject(
        dataBase: RoomDataBase
    ): UpdateStateCacheDataAccessObject {
        return dataBase.updateStateDao
    }

}
