package com.lorvarix.library.domain.book.recent.comic

import com.lorvarix.library.data.core.comic.book.recent.RecentBooksComicOrder
import com.lorvarix.library.data.core.comic.book.recent.RecentBooksPreference
import kotlinx.coroutines.flow.Flow

interface SetRecentBooksComicOrder {
    /**
     * order is required while authority may be null; emits the same state type as paging.
     */
    fun setRecentBooksComicOrder(authority: RecentBooksPreference.Authority?, order: RecentBooksComicOrder):
            Flow<RecentBooksPribeTo>
}
