/*
 * Binds the preference calls to Retrofit HTTP endpoints, sending the token unchanged as the
 * Authorization header and putting ids, alias and preference into path segments.
 */
package com.lorvarix.library.data.remote.comic.preference

import com.lorvarix.library.data.remote.comic.preference.model.ComicPreferencesResponse
import com.lorvarix.library.data.remote.response.BaseResponse
import com.lorvarix.library.data.remote.response.DataResponse
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ComicPreferenceRemoteApiSpec : ComicPreferenceRemoteApi {

    /**
     * For userId 42, alias abc and type comic, Retrofit requests users/42/contents/abc?type=comic.
     */
    @GET("users/{userId}/contents/{contentAlias}")
    override suspend fun getPreferences(
        @Header("Authorization") token: String,
        @Path("userId") userId: Long,
        @Path("contentAlias") contentAlias: String,
        @Query("type") contentType: String
    ): DataResponse<ComicPreferencesResponse>

    /**
     * The preference value travels as the last path segment, and the request has no body.
     */
    @POST("users/{userId}/contents/{contentId}/{preference}")
    override suspend fun setPreference(
        @Header("Authorization") token: String,
        @Path("userId") userId: Long,
        @Path("contentId") contentId: String,
        @Path("preference") preferenceValue: String
    ): BaseResponse
}
