/*
 * Declares how recent comic books are sorted and fetched: two calls take an optional authority for
 * the stored order, and one takes every paging argument.
 */
package com.lorvarix.library.data.book.recent.comic

import com.lorvarix.library.data.core.comic.book.recent.RecentBooksComicOrder
import com.lorvarix.library.data.core.comic.book.recent.RecentBooksPreference
import kotlinx.coroutines.flow.Flow

interface RecentBooksComicRepository {

    fun getRecentBooksComicByOrder(
            authority: RecentBooksPreference.Authority?,
            order: RecentBooksComicOrder): Flow<*>

    fun getRecentBooksComic(authority: RecentBooksPreference.Authority?): Flow<*>

    /**
     * Unlike the order calls, this needs a concrete authority and an explicit order, plus offset
     * and limit for paging.
     */
    fun get(
            isDraw: Boolean,
            authority: RecentBooksPreference.Authority,
            order: RecentBooksComicOrder,
            offset: Int,
            limit: Int
    ): Flow<*>
}
