/*
 * Retrofit endpoints loading one inventory group by id, in two forms for the same path. One is an
 * RxJava Single for stream callers and the other is a suspend function for coroutines. Both send
 * the token header and the platform, store and excludeGenres queries.
 */
package com.lorvarix.api.common.service

import com.lorvarix.api.common.enums.Platform
import com.lorvarix.api.common.model.BaseExtra
import com.lorvarix.api.common.model.inventory.InventoryGroup
import com.lorvarix.library.data.remote.response.DataResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

interface IInventoryApi {

    @GET("inventory_groups/{idInventoryGroup}")
    fun getGroup(@Header("Authorization") token: String,
                 @Path("idInventoryGroup") groupId: String,
                 @Query("platform") platform: String,
                 @Query("store") store: String,
                 @Query(value = "excludeGenres", encoded = true) excludeGenres: String?
    ): Single<DataResponse<InventoryGroup<BaseExtra>>>

    @GET("inventory_groups/{idInventoryGroup}")
    suspend fun getGroupWithoutRx(
            @Header("Authorization") token: String,
            @Path("idInventoryGroup") groupId: String,
            @Query("platform") platform: String = Platform.ANDROID.value,
            @Query("store") store: String,
            @Query(value = "excludeGenres", encoded = true) excludeGenres: String? = null
    ): DataResponse<InventoryGroup<BaseExtra>>
}
