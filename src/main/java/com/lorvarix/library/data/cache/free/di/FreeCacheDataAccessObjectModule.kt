/*
 * Dagger module that supplies the free DAO by reading freeDao from the injected RoomDataBase
 * instead of constructing one.
 */
package com.lorvarix.library.data.cache.free.di

import com.lorvarix.library.data.cache.core.database.RoomDataBase
import com.lorvarix.library.data.cache.free.FreeCacheDataAccessObject
import dagger.Module
import dagger.Provides

@Module
class FreeCacheDataAccessObjectModule {

    @Provides
    fun provideFreeCacheDataAccessObject(dataBase: RoomDataBase): FreeCacheDataAccessObject =
            dataBase.freeDao
}
