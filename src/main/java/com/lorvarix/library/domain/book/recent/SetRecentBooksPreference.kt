package com.lorvarix.library.domain.book.recent

import com.lorvarix.library.data.core.comic.book.recent.RecentBooksPreference
import kotlinx.coroutines.flow.Flow

interface SetRecentBooksPreference {
    /**
     * Emits RecentBooksState, a different type from the GetRecentBooksState the getter emits.
     */
    fun setRecentBooksPreference(preference: RecentBooksPreference?): Flow<RecentBooksState>
}
