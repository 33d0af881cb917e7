/*
 * Declares the two paged fetches of recent comics. get takes no tab, while getAdult also takes a
 * tab, which may be null.
 */
package com.lorvarix.library.data.remote.book.recent.comic

import com.lorvarix.library.data.remote.book.recent.comic.model.RecentBooksComicResponse
import com.lorvarix.library.data.remote.response.PagingServerResponse

interface RecentBooksComicRemoteApi {
    suspend fun get(order: String, offset: Int, limit: Int): PagingServerResponse<RecentBooksComicResponse>
    suspend fun getAdult(tab: String?, order: String, offset: Int, limit: Int): PagingServerResponse<RecentBooksComicResponse>
}
