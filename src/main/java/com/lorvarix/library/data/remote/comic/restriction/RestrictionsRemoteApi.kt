package com.lorvarix.library.data.remote.comic.restriction

import com.lorvarix.library.data.remote.comic.restriction.model.RestrictionInventory
import com.lorvarix.library.data.remote.response.PagingServerResponse

interface RestrictionsRemoteApi {

    /**
     * One page of the contents that the usage restriction id applies to.
     */
    suspend fun getRestrictionsPaging(id: Long, offset: Int, limit: Int): PagingServerResponse<RestrictionInventory>
}
