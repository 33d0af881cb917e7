package com.lorvarix.library.domain.book.recent.comic

import com.lorvarix.library.data.core.comic.book.recent.RecentBooksComicOrder
import com.lorvarix.library.data.core.comic.book.recent.RecentBooksPreference
import kotlinx.coroutines.flow.Flow

interface SetRecentBooksComicOrder {
    /**
     * order is required while authority may be null; the result is left open as Flow<*>.
     */
    fun setRecentBooksComicOrder(authority: RecentBooksPreference.Authority?, order: RecentBooksComicOrder):
            Flow<*>
}
