/*
 * Dagger module that binds ComicWidgetCacheDataSource to DefaultComicWidgetCacheDataSource, built
 * from the injected DAO. The method carries no scope annotation, so each request constructs a new
 * data source.
 */
package com.lorvarix.library.data.cache.comic.widget.di

import com.lorvarix.library.data.cache.comic.widget.ComicWidgetCacheDataAccessObject
import com.lorvarix.library.data.cache.comic.widget.ComicWidgetCacheDataSource
import com.lorvarix.library.data.cache.comic.widget.DefaultComicWidgetCacheDataSource
import dagger.Module
import dagger.Provides

@Module
class ComicWidgetCacheDataSourceModule {
    @Provides
    fun provideComicWidgetCacheDataSource(comicWidgetCacheDataAccessObject: ComicWidgetCacheDataAccessObject): ComicWidgetCacheDataSource =
        DefaultComicWidgetCacheDataSource(comicWidgetCacheDataAccessObject)
}
