/*
 * Declares the suspending calls that read and change a user's comic subscriptions on the server,
 * each returning a raw response wrapper. Both the spec and the default API implement it. Code
 * written against it therefore works with either one. Ids and request bodies are typed nullable
 * here, leaving any check to the implementation.
 */
package com.lorvarix.library.data.remote.comic.subscription

import com.lorvarix.library.data.remote.comic.subscription.model.ComicNotificationRequest
import com.lorvarix.library.data.remote.comic.subscription.model.SubscriptionsInventoryComic
import com.lorvarix.library.data.remote.comic.subscription.model.SubscriptionsRemoveRequest
import com.lorvarix.library.data.remote.response.BaseResponse
import com.lorvarix.library.data.remote.response.DataResponse
import com.lorvarix.library.data.remote.response.PagingServerResponse

interface SubscriptionsRemoteApi {

    suspend fun getSubscription(
        userId: Long,
        comicId: String?
    ): DataResponse<SubscriptionsInventoryComic>

    /**
     * Results come back one page at a time: `offset` and `limit` pick the page, and `query`,
     * `filter` and `sort` shape it.
     */
    suspend fun getSubscriptions(
        userId: Long,
        query: String?,
        filter: String?,
        sort: String?,
        offset: Int,
        limit: Int
    ): PagingServerResponse<SubscriptionsInventoryComic>

    suspend fun removeSubscription(
        userId: Long,
        comicId: String?
    ): BaseResponse

    /**
     * Bulk removal takes one request object instead of a list of ids.
     */
    suspend fun removeSubscriptions(
        userId: Long,
        request: SubscriptionsRemoveRequest?
    ): BaseResponse

    /**
     * Several comics share one notification setting through a single `comicIds` string.
     */
    suspend fun setNotificationForSubscriptions(
        userId: Long,
        comicIds: String?,
        notification: ComicNotificationRequest?
    ): BaseResponse

    suspend fun setSubscription(
        userId: Long,
        comicId: String?,
        notification: ComicNotificationRequest?
    ): BaseResponse
}
