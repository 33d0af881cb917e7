/*
 * Declares the two remote calls with plain strings and integers.
 * DefaultRemovalPlannedCoinListRemoteApi implements it by delegating to the Retrofit spec, which
 * also extends it.
 */
package com.lorvarix.library.data.remote.removalplannedcoinlist

import com.lorvarix.api.common.model.ExpiryCoin
import com.lorvarix.api.common.model.RestrictionContent
import com.lorvarix.library.data.remote.response.DataResponse
import com.lorvarix.api.common.response.PageableDataResponse

interface RemovalPlannedCoinListRemoteApi {

    /**
     * offset and limit select one page, and the response reports whether another page exists.
     */
    suspend fun getRemovalPlannedCoinList(
        token: String,
        userId: String,
        type: String,
        isExpirableOnly: Boolean,
        offset: Int,
        limit: Int
    ): PageableDataResponse<out List<ExpiryCoin>>

    suspend fun getRestrictionContents(
        token: String,
        restrictionId: String
    ): DataResponse<out List<RestrictionContent>>
}
