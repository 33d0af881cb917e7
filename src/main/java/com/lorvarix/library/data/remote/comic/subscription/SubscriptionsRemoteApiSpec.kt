/*
 * Maps each subscription call to an HTTP method and a path under `users/{userId}/subscriptions`
 * through Retrofit annotations, so Retrofit produces the implementation at runtime. `@Path` values
 * are put into the URL, `@Query` values are appended as parameters, and request objects are
 * serialized as the body. Retrofit rejects null `@Path` and `@Body` values when the call is made,
 * so callers must pass them even though the types allow null. Because the interface extends
 * `SubscriptionsRemoteApi`, the generated object meets the contract that the default API forwards
 * to.
 */
package com.lorvarix.library.data.remote.comic.subscription

import com.lorvarix.library.data.remote.comic.subscription.model.ComicNotificationRequest
import com.lorvarix.library.data.remote.comic.subscription.model.SubscriptionsInventoryComic
import com.lorvarix.library.data.remote.comic.subscription.model.SubscriptionsRemoveRequest
import com.lorvarix.library.data.remote.response.BaseResponse
import com.lorvarix.library.data.remote.response.DataResponse
import com.lorvarix.library.data.remote.response.PagingServerResponse

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface SubscriptionsRemoteApiSpec : SubscriptionsRemoteApi {

    @GET("users/{userId}/subscriptions/{comicId}")
    override suspend fun getSubscription(
        @Path(value = "userId") userId: Long,
        @Path(value = "comicId") comicId: String?
    ): DataResponse<SubscriptionsInventoryComic>

    @GET("users/{userId}/subscriptions?type=comic")
    override suspend fun getSubscriptions(
        @Path("userId") userId: Long,
        @Query("q") query: String?,
        @Query("filter") filter: String?,
        @Query("sort") sort: String?,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ): PagingServerResponse<SubscriptionsInventoryComic>

    /**
     * Removes a single comic with DELETE, addressed only by its path.
     */
    @DELETE("users/{userId}/subscriptions/{comicId}")
    override suspend fun removeSubscription(
        @Path("userId") userId: Long,
        @Path("comicId") comicId: String?
    ): BaseResponse

    /**
     * Bulk removal uses PUT with a body, unlike the single-item DELETE above, so the comics to
     * remove travel in the request and not in the URL.
     */
    @PUT("users/{userId}/subscriptions")
    override suspend fun removeSubscriptions(
        @Path("userId") userId: Long,
        @Body request: SubscriptionsRemoveRequest?
    ): BaseResponse

    /**
     * All the ids go into one path segment, `{comicIds}`, and the notification setting is sent as
     * the body.
     */
    @PUT("users/{userId}/subscriptions/{comicIds}/notification")
    override suspend fun setNotificationForSubscriptions(
        @Path("userId") userId: Long,
        @Path("comicIds") comicIds: String?,
        @Body notification: ComicNotificationRequest?
    ): BaseResponse

    /**
     * Subscribing uses POST on the same path as the single-item GET and DELETE, and sends the
     * notification setting as the body.
     */
    @POST("users/{userId}/subscriptions/{comicId}")
    override suspend fun setSubscription(
        @Path(value = "userId") userId: Long,
        @Path(value = "comicId") comicId: String?,
        @Body notification: ComicNotificationRequest?
    ): BaseResponse
}
