/*
 * Wraps a RecentBooksComicRemoteApiSpec so that callers see only the RecentBooksComicRemoteApi
 * interface. Each call is passed to the spec with the same arguments, and the spec's annotations
 * define the HTTP request that is made.
 */
package com.lorvarix.library.data.remote.book.recent.comic

import com.lorvarix.library.data.remote.book.recent.comic.model.RecentBooksComicResponse
import com.lorvarix.library.data.remote.response.PagingServerResponse

/**
 * The constructor is private, so instances can only come from newInstance, which
 * RecentBooksComicRemoteApiModule calls with the spec built by the factory.
 */
internal class DefaultRecentBooksComicRemoteApi private constructor(
        private val spec: RecentBooksComicRemoteApiSpec
) : RecentBooksComicRemoteApi {

    override suspend fun get(order: String, offset: Int, limit: Int): PagingServerResponse<RecentBooksComicResponse> = spec.get(order, offset, limit)

    override suspend fun getAdult(tab: String?, order: String, offset: Int, limit: Int): PagingServerResponse<RecentBooksComicResponse> = spec.getAdult(tab, order, offset, limit)

    companion object {
        fun newInstance(spec: RecentBooksComicRemoteApiSpec): DefaultRecentBooksComicRemoteApi {
            return DefaultRecentBooksComicRemoteApi(spec)
        }
    }
}
