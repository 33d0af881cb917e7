/*
 * Routes recent comic book requests: the sort order for each authority is kept in
 * RecentBooksComicCacheDataSource, while paged lists come from RecentBooksComicRemoteDataSource. A
 * null authority is turned into Authority.All before the cache is called, so the order calls with
 * null and with All use the same cache entry. Each returned Flow runs its upstream work on
 * Dispatchers.IO.
 */
package com.lorvarix.library.data.book.recent.comic

import com.lorvarix.library.data.cache.book.recent.comic.RecentBooksComicCacheDataSource
import com.lorvarix.library.data.core.comic.book.recent.RecentBooksComicOrder
import com.lorvarix.library.data.core.comic.book.recent.RecentBooksPreference
import com.lorvarix.library.data.remote.book.recent.comic.RecentBooksComicRemoteDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class DefaultRecentBooksComicRepository(
    private val remote: RecentBooksComicRemoteDataSource,
    private val cache: RecentBooksComicCacheDataSource
) : RecentBooksComicRepository {

    override fun getRecentBooksComicByOrder(
            authority: RecentBooksPreference.Authority?,
            order: RecentBooksComicOrder): Flow<*> {

        // Example: setting an order with authority null stores it under All, and a later
        // getRecentBooksComic(null) also asks the cache for All.
        return cache.setOrder(authority ?: RecentBooksPreference.Authority.All, order).flowOn(Dispatchers.IO)
    }

    override fun getRecentBooksComic(authority: RecentBooksPreference.Authority?): Flow<*> {

        return cache.getOrder(authority ?: RecentBooksPreference.Authority.All).flowOn(Dispatchers.IO)
    }

    override fun get(
            isDraw: Boolean,
            authority: RecentBooksPreference.Authority,
            order: RecentBooksComicOrder,
            offset: Int,
            limit: Int
    ): Flow<*> {
        // Authority is non-null here, so callers must pick it themselves; offset and limit reach
        // the remote source unchanged.
        return remote.get(isDraw, authority, order, offset, limit).flowOn(Dispatchers.IO)
    }

    companion object
}
