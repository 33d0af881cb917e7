/*
 * Builds the comic-widget data source on each get(). It asks the DAO provider for its value first,
 * casts that to ComicWidgetCacheDataAccessObject and then hands it to the module, so the DAO is
 * resolved before the data source is created.
 */
package com.lorvarix.library.data.cache.comic.widget.di

import com.lorvarix.library.data.cache.comic.widget.ComicWidgetCacheDataAccessObject
import dagger.internal.Provider

class ComicWidgetCacheDataSourceModule_ProvideComicWidgetCacheDataSourceFactory(private val module: ComicWidgetCacheDataSourceModule, private val comicWidgetCacheDataAccessObjectProvider:
    Provider<*>) : Provider<Any> {
    override fun get(): Any {
        val comicWidgetCacheDataAccessObject =
            comicWidgetCacheDataAccessObjectProvider.get() as
                    ComicWidgetCacheDataAccessObject
        val localBase =
            module.provideComicWidgetCacheDataSource(comicWidgetCacheDataAccessObject)
        return localBase
    }
}
