/*
 * Dagger module that supplies the preference DAO by reading it off RoomDataBase. It adds no scope
 * of its own.
 */
package com.lorvarix.library.data.cache.original.recent.di

import com.lorvarix.library.data.cache.core.database.RoomDataBase
import com.lorvarix.library.data.cache.original.recent.RecentOriginalPreferenceCacheDataAccessObject
import dagger.Module
import dagger.Provides

@Module
class RecentOriginalPreferenceCacheDataAccessObjectModule {
    @Provides
    fun provideRecentOriginalPreferenceCacheDataAccessObject(dataBase: RoomDataBase)
            : RecentOriginalPreferenceCacheDataAccessObject = dataBase.recentOriginalPreferenceDao
}
