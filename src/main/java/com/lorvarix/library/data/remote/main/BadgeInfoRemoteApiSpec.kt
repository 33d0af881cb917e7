/*
 * Binds the badge-count fetch to a Retrofit GET, placing the token in the Authorization header and
 * the user id in the URL path.
 */
package com.lorvarix.library.data.remote.main

import com.lorvarix.api.common.model.HomeBadgeInfo
import com.lorvarix.library.data.remote.response.DataResponse
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

interface BadgeInfoRemoteApiSpec: BadgeInfoRemoteApi {

    @GET("users/{userId}/badge_counts")
    override suspend fun getBadgeInfo(
        @Header("Authorization") token: String,
        @Path("userId") userId: Long
    ): DataResponse<HomeBadgeInfo>

}
