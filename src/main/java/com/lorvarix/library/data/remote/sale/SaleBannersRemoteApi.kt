/*
 * Declares two suspending calls that fetch a store's sale banner inventory group, one for the
 * adult variant and one without it.
 */
package com.lorvarix.library.data.remote.sale

import com.lorvarix.library.data.remote.response.DataResponse
import com.lorvarix.library.data.remote.sale.model.SaleBannersInventoryGroup

interface SaleBannersRemoteApi {

    suspend fun getSaleBannersInventoryGroup(store: String): DataResponse<SaleBannersInventoryGroup>

    suspend fun getSaleBannersInventoryGroupAdult(store: String): DataResponse<SaleBannersInventoryGroup>

}
