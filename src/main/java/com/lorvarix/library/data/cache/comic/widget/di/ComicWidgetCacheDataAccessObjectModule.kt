/*
 * Dagger module that supplies the comic-widget DAO by reading comicWidgetDao from the injected
 * RoomDataBase, so the DAO is bound to that database instance.
 */
package com.lorvarix.library.data.cache.comic.widget.di

import com.lorvarix.library.data.cache.comic.widget.ComicWidgetCacheDataAccessObject
import com.lorvarix.library.data.cache.core.database.RoomDataBase
import dagger.Module
import dagger.Provides

@Module
class ComicWidgetCacheDataAccessObjectModule {
    @Provides
    fun provideComicWidgetCacheDataAccessObject(dataBase: RoomDataBase): ComicWidgetCacheDataAccessObject =
        dataBase.comicWidgetDao
}
