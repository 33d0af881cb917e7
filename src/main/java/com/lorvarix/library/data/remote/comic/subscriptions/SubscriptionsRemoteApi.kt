/*
 * Declares the subscription calls for one user: read one entry, read a page, remove one or many,
 * and set notification. Every method suspends. Each method takes the raw token and userId first,
 * so the call shape stays identical across the Retrofit spec and the delegating implementation.
 */
package com.lorvarix.library.data.remote.comic.subscriptions

import com.lorvarix.api.common.model.PersonalContent
import com.lorvarix.library.data.remote.response.BaseResponse
import com.lorvarix.library.data.remote.response.DataResponse
import com.lorvarix.library.data.core.comic.ComicNotification
import com.lorvarix.library.data.remote.comic.subscriptions.model.SubscriptionsInventoryComic
import com.lorvarix.library.data.remote.comic.subscriptions.model.SubscriptionsRemoveRequest
import com.lorvarix.library.data.remote.model.PagingServerResponse

interface SubscriptionsRemoteApi {
    suspend fun getSubscription(token: String?, userId: Long, comicId: String?): DataResponse<PersonalContent>
    suspend fun getSubscriptions(token: String?, userId: Long, filter: String?, sort: String?, offset: Int, limit: Int): PagingServerResponse<SubscriptionsInventoryComic>
    suspend fun removeSubscription(token: String?, userId: Long, comicId: String?): BaseResponse
    /**
     * Bulk removal carries its ids in the request object, not in the path.
     */
    suspend fun removeSubscriptions(token: String?, userId: Long, request: SubscriptionsRemoveRequest?): BaseResponse
    /**
     * The notification object is the payload sent when subscribing.
     */
    suspend fun setSubscription(token: String?, userId: Long, comicId: String?, notification: ComicNotification?): BaseResponse
}
