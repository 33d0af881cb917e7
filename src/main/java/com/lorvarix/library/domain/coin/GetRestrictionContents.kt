/*
 * Use-case contract returning, as a flow, the list of contents linked to one restriction id.
 */
package com.lorvarix.library.domain.coin

import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.api.common.model.RestrictionContent

import kotlinx.coroutines.flow.Flow

interface GetRestrictionContents {

    fun getRestrictionContents(
        token: AuthToken,
        restrictionId: String
    ): Flow<List<RestrictionContent>>
}
