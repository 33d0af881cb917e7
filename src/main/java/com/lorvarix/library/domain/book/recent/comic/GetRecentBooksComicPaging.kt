/*
 * Contract for paged recent comics, where authority and order are non-null, unlike the nullable
 * authority in GetRecentBooksComicOrder.
 */
package com.lorvarix.library.domain.book.recent.comic

import com.lorvarix.library.data.core.comic.book.recent.RecentBooksComicOrder
import com.lorvarix.library.data.core.comic.book.recent.RecentBooksPreference
import kotlinx.coroutines.flow.Flow

interface GetRecentBooksComicPaging {
    fun getRecentBooksComicPaging(
        refresh: Boolean,
        authority: RecentBooksPreference.Authority,
        order: RecentBooksComicOrder,
        offset: Int,
        limit: Int
    ): Flow<*>
}
