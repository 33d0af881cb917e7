/*
 * Binds each SubscriptionsRemoteApi method to an HTTP route under users/{userId}/subscriptions
 * through Retrofit annotations, so Retrofit generates the object that
 * DefaultSubscriptionsRemoteApi wraps. The token is put into the Authorization header exactly as
 * given, with no prefix added here.
 */
package com.lorvarix.library.data.remote.comic.subscriptions

import com.lorvarix.api.common.model.PersonalContent
import com.lorvarix.library.data.remote.response.BaseResponse
import com.lorvarix.library.data.remote.response.DataResponse
import com.lorvarix.library.data.core.comic.ComicNotification
import com.lorvarix.library.data.remote.comic.subscriptions.model.SubscriptionsInventoryComic
import com.lorvarix.library.data.remote.comic.subscriptions.model.SubscriptionsRemoveRequest
import com.lorvarix.library.data.remote.model.PagingServerResponse
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface SubscriptionsRemoteApiSpec : SubscriptionsRemoteApi {

    /**
     * With Retrofit, a null path value such as comicId makes the call fail with an
     * IllegalArgumentException before any request is sent.
     */
    @GET("users/{userId}/subscriptions/{comicId}")
    override suspend fun getSubscription(@Header("Authorization") token: String?, @Path("userId") userId: Long, @Path("comicId") comicId: String?): DataResponse<PersonalContent>

    /**
     * Retrofit omits null query values, so a null filter or sort sends no parameter, while offset
     * and limit, being Int, are always sent.
     */
    @GET("users/{userId}/subscriptions")
    override suspend fun getSubscriptions(@Header("Authorization") token: String?, @Path("userId") userId: Long, @Query("filter") filter: String?, @Query("sort") sort: String?, @Query("offset") offset: Int, @Query("limit") limit: Int): PagingServerResponse<SubscriptionsInventoryComic>

    @DELETE("users/{userId}/subscriptions/{comicId}")
    override suspend fun removeSubscription(@Header("Authorization") token: String?, @Path("userId") userId: Long, @Path("comicId") comicId: String?): BaseResponse

    /**
     * Bulk removal uses PUT on the collection path that the list GET also uses, with the ids in
     * the body; Retrofit rejects a null body.
     */
    @PUT("users/{userId}/subscriptions")
    override suspend fun removeSubscriptions(@Header("Authorization") token: String?, @Path("userId") userId: Long, @Body request: SubscriptionsRemoveRequest?): BaseResponse

    /**
     * Subscribing is a POST to the same path that the single GET and DELETE use, with the
     * notification object as the body.
     */
    @POST("users/{userId}/subscriptions/{comicId}")
    override suspend fun setSubscription(@Header("Authorization") token: String?, @Path("userId") userId: Long, @Path("comicId") comicId: String?, @Body notification: ComicNotification?): BaseResponse
}
