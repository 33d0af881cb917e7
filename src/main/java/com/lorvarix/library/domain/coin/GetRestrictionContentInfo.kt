/*
 * Declares one operation that maps a token and a restriction id to a stream of restriction content
 * lists.
 */
package com.lorvarix.library.domain.coin

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.coin.restriction.RestrictionContentInfo
import kotlinx.coroutines.flow.Flow

interface GetRestrictionContentInfo {
    fun getRestrictionContentInfo(token: AuthToken, restrictionId: String): Flow<List<RestrictionContentInfo>>
}
