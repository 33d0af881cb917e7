package com.lorvarix.library.data.remote.comic.restriction

import com.lorvarix.library.data.remote.comic.restriction.model.RestrictionInventory
import com.lorvarix.library.data.remote.response.PagingServerResponse

/**
 * The private constructor means instances come only from newInstance.
 */
class DefaultRestrictionsRemoteApi private constructor(
    private val spec: RestrictionsRemoteApiSpec
) : RestrictionsRemoteApi {

    companion object {
        fun newInstance(spec: RestrictionsRemoteApiSpec): DefaultRestrictionsRemoteApi =
            DefaultRestrictionsRemoteApi(spec)
    }

    override suspend fun getRestrictionsPaging(id: Long, offset: Int, limit: Int): PagingServerResponse<RestrictionInventory> =
        spec.getRestrictionsPaging(id, offset, limit)
}
