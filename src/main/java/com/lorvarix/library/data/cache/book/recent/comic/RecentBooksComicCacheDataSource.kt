/*
 * Declares a cache contract that reads and writes a comic ordering for each
 * RecentBooksPreference.Authority, with both calls returning a Flow of RecentBooksComicOrder.
 */
package com.lorvarix.library.data.cache.book.recent.comic

import com.lorvarix.library.data.core.comic.book.recent.RecentBooksComicOrder
import com.lorvarix.library.data.core.comic.book.recent.RecentBooksPreference
import kotlinx.coroutines.flow.Flow

interface RecentBooksComicCacheDataSource {

    fun getOrder(authority: RecentBooksPreference.Authority): Flow<RecentBooksComicOrder>

    fun setOrder(authority: RecentBooksPreference.Authority, order: RecentBooksComicOrder): Flow<RecentBooksComicOrder>

}
