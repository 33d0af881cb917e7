/*
 * Forwards a nullable authority to the repository's getRecentBooksComic flow and runs its upstream
 * on IO; the elements stay untyped.
 */
package com.lorvarix.library.domain.book.recent.comic

import com.lorvarix.library.data.book.recent.comic.RecentBooksComicRepository
import com.lorvarix.library.data.core.comic.book.recent.RecentBooksPreference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class DefaultGetRecentBooksComicOrder(private val repository: RecentBooksComicRepository) : GetRecentBooksComicOrder {
    override fun getRecentBooksComicOrder(authority: RecentBooksPreference.Authority?): Flow<*> {
        // flowOn moves only the upstream work, so the collector keeps its own context, and nothing
        // runs until the flow is collected.
        return repository.getRecentBooksComic(authority).flowOn(Dispatchers.IO)
    }

    companion object
}
