/*
 * Declares the subscription operations that higher layers use, returning Flows of domain types
 * such as `Comic`, `PagingResponse` and `Boolean` instead of server wrappers. Unlike the API
 * layer, ids and options here are mostly non-null. Writing methods also take an `AuthToken`.
 * Turning notification and subscription on or off takes a `Boolean` instead of a request body.
 */
package com.lorvarix.library.data.remote.comic.subscription

import kotlinx.coroutines.flow.Flow

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.PagingResponse
import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.remote.comic.subscription.model.SubscriptionsInventoryComic
import com.lorvarix.library.data.remote.response.BaseResponse
import com.lorvarix.library.data.remote.response.DataResponse
import com.lorvarix.library.data.remote.response.PagingServerResponse

interface SubscriptionsRemoteDataSource {

    /**
     * This is the only method here that takes no `AuthToken`.
     */
    fun getSubscription(
        userId: Long,
        comicId: String
    ): Flow<Comic>

    /**
     * Only `query` may be null. `filter` and `sort` must be given.
     */
    fun getSubscriptions(
        token: AuthToken,
        userId: Long,
        query: String?,
        filter: String,
        sort: String,
        offset: Int,
        limit: Int
    ): Flow<PagingResponse<Comic>>

    /**
     * Takes whole `Comic` objects instead of a request, and its flow emits a list of comics.
     */
    fun removeSubscriptions(
        token: AuthToken,
        userId: Long,
        comics: List<Comic>
    ): Flow<List<Comic>>

    /**
     * Takes one `comicId` and a flag, whereas the API layer takes a `comicIds` string and a
     * request body.
     */
    fun setNotification(
        token: AuthToken,
        userId: Long,
        comicId: String,
        notification: Boolean
    ): Flow<Boolean>

    /**
     * A single flag both adds and removes a subscription, replacing the separate POST and DELETE
     * calls of the API layer.
     */
    fun setSubscription(
        token: AuthToken,
        userId: Long,
        comicId: String,
        subscription: Boolean
    ): Flow<Boolean>
}
