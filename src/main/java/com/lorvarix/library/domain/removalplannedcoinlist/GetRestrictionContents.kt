package com.lorvarix.library.domain.removalplannedcoinlist

import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.api.common.model.RestrictionContent

import j0.a.k2.b

interface GetRestrictionContents {

    /**
     * Returns a stream of the whole list, not single items.
     */
    fun getRestrictionContents(
        token: AuthToken,
        restrictionId: String
    ): b<List<RestrictionContent>>
}
