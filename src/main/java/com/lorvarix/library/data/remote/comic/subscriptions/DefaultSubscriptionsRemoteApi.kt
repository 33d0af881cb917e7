/*
 * Implements SubscriptionsRemoteApi by handing every call, with its arguments unchanged, to the
 * injected spec and returning the spec's response as it is. No state is kept here, and no mapping,
 * retry or error handling is added. Any exception or null behaviour therefore comes from the spec
 * implementation. Callers can depend on the interface while the Retrofit-annotated spec does the
 * HTTP work.
 */
package com.lorvarix.library.data.remote.comic.subscriptions

import com.lorvarix.api.common.model.PersonalContent
import com.lorvarix.library.data.remote.response.BaseResponse
import com.lorvarix.library.data.remote.response.DataResponse
import com.lorvarix.library.data.core.comic.ComicNotification
import com.lorvarix.library.data.remote.comic.subscriptions.model.SubscriptionsInventoryComic
import com.lorvarix.library.data.remote.comic.subscriptions.model.SubscriptionsRemoveRequest
import com.lorvarix.library.data.remote.model.PagingServerResponse

class DefaultSubscriptionsRemoteApi(private val spec: SubscriptionsRemoteApiSpec)
    : SubscriptionsRemoteApi {

    companion object {}

    override suspend fun getSubscription(token: String?, userId: Long, comicId: String?): DataResponse<PersonalContent> =
        spec.getSubscription(token, userId, comicId)

    /**
     * Paging is offset based: offset and limit go to the spec unchanged, and filter and sort may
     * be null.
     */
    override suspend fun getSubscriptions(token: String?, userId: Long, filter: String?, sort: String?, offset: Int, limit: Int): PagingServerResponse<SubscriptionsInventoryComic> =
            spec.getSubscriptions(token, userId, filter, sort, offset, limit)

    override suspend fun removeSubscription(token: String?, userId: Long, comicId: String?): BaseResponse =
        spec.removeSubscription(token, userId, comicId)

    /**
     * The ids to remove travel inside the request object rather than as separate arguments.
     */
    override suspend fun removeSubscriptions(token: String?, userId: Long, request: SubscriptionsRemoveRequest?): BaseResponse =
        spec.removeSubscriptions(token, userId, request)

    override suspend fun setSubscription(token: String?, userId: Long, comicId: String?, notification: ComicNotification?): BaseResponse =
        spec.setSubscription(token, userId, comicId, notification)
}
