/*
 * Dagger module that hands out the comic-preference DAO by reading it from RoomDataBase, so the
 * DAO comes from whichever database instance the graph supplies.
 */
package com.lorvarix.library.data.cache.original.recent.di

import com.lorvarix.library.data.cache.core.database.RoomDataBase
import com.lorvarix.library.data.cache.original.recent.RecentOriginalComicPreferenceCacheDataAccessObject
import dagger.Module
import dagger.Provides

@Module
class RecentOriginalComicPreferenceCacheDataAccessObjectModule {
    @Provides
    fun provideRecentOriginalComicPreferenceCacheDataAccessObject(dataBase: RoomDataBase)
            : RecentOriginalComicPreferenceCacheDataAccessObject = dataBase.recentOriginalComicPreferenceDao
}
