package com.lorvarix.library.data.cache.comic.widget

import kotlinx.coroutines.flow.Flow

interface ComicWidgetCacheDataSource {
    /**
     * Returns a Flow of Unit; the outcome reaches callers only when it is collected.
     */
    fun removeWidgetComic(appWidgetId: Int): Flow<Unit>
}
