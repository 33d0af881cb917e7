/*
 * Wraps the widget DAO in cold Flows, so each DAO call runs only when the returned Flow is
 * collected, and copies fields one by one between ComicWidgetEntity rows and ComicWidget models.
 */
package com.lorvarix.library.data.cache.comic.widget

import com.lorvarix.library.data.core.comic.widget.ComicWidget
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class DefaultComicWidgetCacheDataSource(
        private val widgetComicDao: ComicWidgetCacheDataAccessObject
) : ComicWidgetCacheDataSource {
    override fun removeWidgetComic(id: Int): Flow<Boolean> {
        return flow {
            // If deleteWidget throws, the exception reaches the collector and true is never
            // emitted.
            widgetComicDao.deleteWidget(id)
            emit(Unit)
        }.map { true }
    }

    override fun getComicWidget(id: Int): Flow<ComicWidget?> {
        return flow {
            // A missing row yields null, which the map below passes through unchanged.
            emit(widgetComicDao.loadWidget(id))
        }.map { entity ->
            entity?.run {
                ComicWidget(appWidgetId, alias, imageUrl, title, updated)
            }
        }
    }

    override fun setComicWidget(comicWidget: ComicWidget): Flow<ComicWidget> {
        return flow {
            widgetComicDao.insertWidget(ComicWidgetEntity(
                    comicWidget.appWidgetId, comicWidget.alias, comicWidget.imageUrl, comicWidget.title, comicWidget.updated
            ))
            // Emits the caller's model as given, not a row read back after the insert.
            emit(Unit)
        }.map { comicWidget }
    }

    companion object
}
