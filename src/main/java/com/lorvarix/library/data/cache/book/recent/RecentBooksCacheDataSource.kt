/*
 * Declares a cache source that exposes the recent-books preference as a Flow, with a setter that
 * accepts a nullable preference and returns a Flow.
 */
package com.lorvarix.library.data.cache.book.recent

import com.lorvarix.library.data.core.comic.book.recent.RecentBooksPreference
import kotlinx.coroutines.flow.Flow

interface RecentBooksCacheDataSource {

    fun getStateRecentBooksPreference(): Flow<RecentBooksPreference>

    fun setRecentBooksPreference(preference: RecentBooksPreference?): Flow<RecentBooksPreference?>

}
