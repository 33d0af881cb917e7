package com.lorvarix.library.data.remote.comic.restriction

import com.lorvarix.library.data.remote.comic.restriction.model.RestrictionInventory
import com.lorvarix.library.data.remote.response.PagingServerResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface RestrictionsRemoteApiSpec : RestrictionsRemoteApi {

    @GET("usage_restrictions/{id}/medias")
    override suspend fun getRestrictionsPaging(
        @Path("id") id: Long,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ): PagingServerResponse<RestrictionInventory>
}
