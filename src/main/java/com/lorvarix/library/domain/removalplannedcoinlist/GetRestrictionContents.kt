/*
 * Declares the use case that returns a Flow of RestrictionContent lists for one restrictionId.
 */
package com.lorvarix.library.domain.removalplannedcoinlist

import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.api.common.model.RestrictionContent

import kotlinx.coroutines.flow.Flow

interface GetRestrictionContents {

    fun getRestrictionContents(
        token: AuthToken,
        restrictionId: String
    ): Flow<List<RestrictionContent>>
}
