package com.lorvarix.library.data.cache.comic.widget

import com.lorvarix.library.data.core.comic.widget.ComicWidget
import kotlinx.coroutines.flow.Flow

interface ComicWidgetCacheDataSource {
    /**
     * Returns a Flow of true; the outcome reaches callers only when it is collected.
     */
    fun removeWidgetComic(appWidgetId: Int): Flow<Boolean>

    fun getComicWidget(id: Int): Flow<ComicWidget?>

    fun setComicWidget(comicWidget: ComicWidget): Flow<ComicWidget>
}
