/*
 * Pages recent originals from the repository, forwarding the unread flag, authority, order, page
 * and size in the same order, with the repository flow running on Dispatchers.IO.
 */
package com.lorvarix.library.domain.original.recent

import com.lorvarix.library.data.core.original.recent.RecentOriginalComicPreference
import com.lorvarix.library.data.core.original.recent.RecentOriginalPreference
import com.lorvarix.library.data.original.recent.RecentOriginalRepository
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.Dispatchers

class DefaultGetRecentOriginals(private val repository: RecentOriginalRepository) : GetRecentOriginals {
    /**
     * None of the five arguments is nullable, so each call must supply every filter.
     */
    override fun getRecentOriginals(unread: Boolean, authority: RecentOriginalPreference.Authority, order: RecentOriginalComicPreference.Order, page: Int, size: Int) = repository.get(unread, authority, order, page, size).flowOn(Dispatchers.IO)

    companion object
}
