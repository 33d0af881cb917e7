/*
 * Serves the recent-books preference from RecentBooksCacheDataSource alone, with each returned
 * Flow running its upstream work on Dispatchers.IO.
 */
package com.lorvarix.library.data.book.recent

import com.lorvarix.library.data.cache.book.recent.RecentBooksCacheDataSource
import com.lorvarix.library.data.core.comic.book.recent.RecentBooksPreference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class DefaultRecentBooksRepository(
    private val cache: RecentBooksCacheDataSource
) : RecentBooksRepository {

    override fun getRecentBooksByPreference(preference: RecentBooksPreference?): Flow<*> {
        // The preference goes to the cache's setter, so the returned Flow is whatever that setter
        // emits; a null preference is forwarded as is.
        return cache.setRecentBooksPreference(preference).flowOn(Dispatchers.IO)
    }

    override fun getRecentBooks(): Flow<*> {
        // Reads the current preference state without passing in any new value.
        return cache.getStateRecentBooksPreference().flowOn(Dispatchers.IO)
    }

    companion object
}
