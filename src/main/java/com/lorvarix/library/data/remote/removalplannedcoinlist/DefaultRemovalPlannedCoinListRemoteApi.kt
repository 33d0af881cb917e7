/*
 * Forwards each remote call unchanged to the Retrofit-backed spec. It passes the raw string token,
 * ids and paging values straight through and returns the spec's response objects as they are, with
 * no mapping or error handling of its own.
 */
package com.lorvarix.library.data.remote.removalplannedcoinlist

import com.lorvarix.api.common.model.ExpiryCoin
import com.lorvarix.api.common.model.RestrictionContent
import com.lorvarix.library.data.remote.response.DataResponse
import com.lorvarix.api.common.response.PageableDataResponse

class DefaultRemovalPlannedCoinListRemoteApi(
    private val spec: RemovalPlannedCoinListRemoteApiSpec
) : RemovalPlannedCoinListRemoteApi {

    /**
     * Named arguments bind each value to its matching parameter, so reordering either signature
     * cannot quietly swap offset and limit.
     */
    override suspend fun getRemovalPlannedCoinList(
        token: String,
        userId: String,
        type: String,
        isExpirableOnly: Boolean,
        offset: Int,
        limit: Int
    ): PageableDataResponse<out List<ExpiryCoin>> =
        spec.getRemovalPlannedCoinList(
            token = token,
            userId = userId,
            type = type,
            isExpirableOnly = isExpirableOnly,
            offset = offset,
            limit = limit
        )

    override suspend fun getRestrictionContents(token: String, restrictionId: String): DataResponse<out List<RestrictionContent>> =
        spec.getRestrictionContents(
            token = token,
            restrictionId = restrictionId
        )

    companion object
}
