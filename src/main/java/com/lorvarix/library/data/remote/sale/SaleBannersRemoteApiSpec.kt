/*
 * Adds Retrofit routes to the banner API. Each method is a GET with platform fixed to android and
 * the store sent as a query parameter.
 */
package com.lorvarix.library.data.remote.sale

import com.lorvarix.library.data.remote.response.DataResponse
import com.lorvarix.library.data.remote.sale.model.SaleBannersInventoryGroup
import retrofit2.http.GET
import retrofit2.http.Query

interface SaleBannersRemoteApiSpec : SaleBannersRemoteApi {

    /**
     * The non-adult call uses event_k, and the adult call below uses event.
     */
    @GET("inventory_groups/event_k?platform=android")
    override suspend fun getSaleBannersInventoryGroup(
        @Query("store") store: String
    ): DataResponse<SaleBannersInventoryGroup>

    @GET("inventory_groups/event?platform=android")
    override suspend fun getSaleBannersInventoryGroupAdult(
        @Query("store") store: String
    ): DataResponse<SaleBannersInventoryGroup>

}
