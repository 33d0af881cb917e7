/*
 * Declares how the recent-books preference is updated and read, both results being untyped Flows.
 */
package com.lorvarix.library.data.book.recent

import com.lorvarix.library.data.core.comic.book.recent.RecentBooksPreference
import kotlinx.coroutines.flow.Flow

interface RecentBooksRepository {

    /**
     * Accepts null, which implementations receive unchanged.
     */
    fun getRecentBooksByPreference(preference: RecentBooksPreference?): Flow<*>

    fun getRecentBooks(): Flow<*>
}
