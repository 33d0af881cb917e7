/*
 * Implements ComicWidgetRepository by returning the widget cache's flow for the given id, with
 * flowOn(Dispatchers.IO) moving that upstream cache work onto the IO pool.
 */
package com.lorvarix.library.data.comic.widget

import com.lorvarix.library.data.cache.comic.widget.ComicWidgetCacheDataSource
import com.lorvarix.library.data.remote.comic.ComicRemoteDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class DefaultComicWidgetRepository( private val remote: ComicRemoteDataSource, private val cache: ComicWidgetCacheDataSource) : ComicWidgetRepository{
	override fun getComicWidget(widgetId: Int): Flow<*> {
		return cache.getComicWidget(widgetId)
			.flowOn(Dispatchers.IO)
	}

	companion object
}
