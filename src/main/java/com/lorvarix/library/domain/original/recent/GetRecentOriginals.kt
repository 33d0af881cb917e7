/*
 * Contract for paging recent originals by unread flag, authority and order; every parameter is
 * non-null, and the elements are star-projected, so callers must cast them.
 */
package com.lorvarix.library.domain.original.recent

import com.lorvarix.library.data.core.original.recent.RecentOriginalComicPreference
import com.lorvarix.library.data.core.original.recent.RecentOriginalPreference
import kotlinx.coroutines.flow.Flow

interface GetRecentOriginals {
    fun getRecentOriginals(unread: Boolean, authority: RecentOriginalPreference.Authority, order: RecentOriginalComicPreference.Order, page: Int, size: Int): Flow<*>
}
