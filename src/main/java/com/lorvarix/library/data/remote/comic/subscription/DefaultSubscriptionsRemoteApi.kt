/*
 * Adapts the subscription spec to `SubscriptionsRemoteApi` by forwarding every call, with the same
 * arguments, to the spec given at creation. Each method returns exactly what the spec returns.
 * There is no mapping, retrying or error handling here, so failures thrown by the spec reach the
 * caller unchanged. The spec already implements the same interface, so this class only adds a
 * layer that callers can depend on in place of the spec.
 */
package com.lorvarix.library.data.remote.comic.subscription

import com.lorvarix.library.data.remote.comic.subscription.model.ComicNotificationRequest
import com.lorvarix.library.data.remote.comic.subscription.model.SubscriptionsInventoryComic
import com.lorvarix.library.data.remote.comic.subscription.model.SubscriptionsRemoveRequest
import com.lorvarix.library.data.remote.response.BaseResponse
import com.lorvarix.library.data.remote.response.DataResponse
import com.lorvarix.library.data.remote.response.PagingServerResponse

/**
 * The private constructor means instances can only come from `newInstance`.
 */
class DefaultSubscriptionsRemoteApi private constructor(
    private val spec: SubscriptionsRemoteApiSpec
)
    : SubscriptionsRemoteApi
{
    companion object {
        /**
         * The spec is stored as given; this class never checks it or replaces it later.
         */
        fun newInstance(spec: SubscriptionsRemoteApiSpec): DefaultSubscriptionsRemoteApi {
            return DefaultSubscriptionsRemoteApi(spec)
        }
    }

    override suspend fun getSubscription(
        userId: Long,
        comicId: String?
    ): DataResponse<SubscriptionsInventoryComic> = spec.getSubscription(userId, comicId)

    // `offset` and `limit` are not validated here, and null `query`, `filter` or `sort` values
    // pass straight through.
    override suspend fun getSubscriptions(
        userId: Long,
        query: String?,
        filter: String?,
        sort: String?,
        offset: Int,
        limit: Int
    ): PagingServerResponse<SubscriptionsInventoryComic> =
        spec.getSubscriptions(userId, query, filter, sort, offset, limit)

    override suspend fun removeSubscription(
        userId: Long,
        comicId: String?
    ): BaseResponse = spec.removeSubscription(userId, comicId)

    // A null request is forwarded as is; this class adds no check for it.
    override suspend fun removeSubscriptions(
        userId: Long,
        request: SubscriptionsRemoveRequest?
    ): BaseResponse = spec.removeSubscriptions(userId, request)

    // Several comics are identified by one `comicIds` string rather than a list, and that string
    // is forwarded unchanged.
    override suspend fun setNotificationForSubscriptions(
        userId: Long,
        comicIds: String?,
        notification: ComicNotificationRequest?
    ): BaseResponse = spec.setNotificationForSubscriptions(userId, comicIds, notification)

    override suspend fun setSubscription(
        userId: Long,
        comicId: String?,
        notification: ComicNotificationRequest?
    ): BaseResponse = spec.setSubscription(userId, comicId, notification)
}
