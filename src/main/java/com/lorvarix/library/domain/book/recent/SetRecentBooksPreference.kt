package com.lorvarix.library.domain.book.recent

import com.lorvarix.library.data.core.comic.book.recent.RecentBooksPreference
import kotlinx.coroutines.flow.Flow

interface SetRecentBooksPreference {
    /**
     * Emits the repository's result for the saved preference, left open as Flow<*>.
     */
    fun setRecentBooksPreference(preference: RecentBooksPreference?): Flow<*>
}
