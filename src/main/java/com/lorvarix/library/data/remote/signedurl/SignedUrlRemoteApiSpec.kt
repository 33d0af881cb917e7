/*
 * Retrofit description of the signed URL endpoint: a GET request to cloudfront/signed-url/generate
 * with all five arguments sent as query parameters.
 */
package com.lorvarix.library.data.remote.signedurl

import com.lorvarix.library.data.core.signedurl.SignedUrlQuery
import com.lorvarix.library.data.remote.response.DataResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface SignedUrlRemoteApiSpec : SignedUrlRemoteApi {

    @GET("cloudfront/signed-url/generate")
    override suspend fun getSignedUrlQueries(
        @Query("contentId") contentId: Long,
        @Query("episodeId") episodeId: Long,
        @Query("purchased") purchased: Boolean,
        @Query("q") query: Long,
        @Query("firstCheckType") firstCheckType: String
    ): DataResponse<SignedUrlQuery>
}
