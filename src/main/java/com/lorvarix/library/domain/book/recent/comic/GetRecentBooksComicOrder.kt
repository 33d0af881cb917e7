/*
 * Contract for an untyped comic-order flow keyed by a nullable authority.
 */
package com.lorvarix.library.domain.book.recent.comic

import com.lorvarix.library.data.core.comic.book.recent.RecentBooksPreference
import kotlinx.coroutines.flow.Flow

interface GetRecentBooksComicOrder {
    fun getRecentBooksComicOrder(authority: RecentBooksPreference.Authority?): Flow<*>
}
