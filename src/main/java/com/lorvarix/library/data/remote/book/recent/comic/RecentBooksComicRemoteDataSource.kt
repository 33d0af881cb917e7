/*
 * Contract for loading one page of recent comics as a Flow of PagingResponse<Comic>. The page is
 * chosen by adult permission, authority preference, sort order, offset and limit.
 */
package com.lorvarix.library.data.remote.book.recent.comic

import com.lorvarix.library.data.core.PagingResponse
import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.core.comic.book.recent.RecentBooksComicOrder
import com.lorvarix.library.data.core.comic.book.recent.RecentBooksPreference
import kotlinx.coroutines.flow.Flow

interface RecentBooksComicRemoteDataSource {
    fun get(allowAdult: Boolean, authority: RecentBooksPreference.Authority, order: RecentBooksComicOrder, offset: Int, limit: Int): Flow<PagingResponse<Comic>>
}
