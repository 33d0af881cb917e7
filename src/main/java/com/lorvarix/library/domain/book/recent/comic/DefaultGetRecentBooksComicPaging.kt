/*
 * Forwards the paging arguments unchanged to the repository's get and shifts its upstream work to
 * IO.
 */
package com.lorvarix.library.domain.book.recent.comic

import com.lorvarix.library.data.book.recent.comic.RecentBooksComicRepository
import com.lorvarix.library.data.core.comic.book.recent.RecentBooksComicOrder
import com.lorvarix.library.data.core.comic.book.recent.RecentBooksPreference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class DefaultGetRecentBooksComicPaging(private val repository: RecentBooksComicRepository) : GetRecentBooksComicPaging {
    override fun getRecentBooksComicPaging(refresh: Boolean, authority: RecentBooksPreference.Authority, order: RecentBooksComicOrder, offset: Int, limit: Int): Flow<*> {
        // Offset and limit are not checked here: offset 20 with limit 10 reaches the repository as
        // 20 and 10, and negative values pass through too.
        return repository.get(refresh, authority, order, offset, limit).flowOn(Dispatchers.IO)
    }

    companion object
}
