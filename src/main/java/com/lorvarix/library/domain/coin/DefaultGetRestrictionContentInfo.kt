/*
 * Passes the token and restriction id to CoinRepository.getRestrictionContentInfo and shifts the
 * returned list stream's upstream onto Dispatchers.IO. The repository method itself is still
 * invoked on the caller's thread when this method runs.
 */
package com.lorvarix.library.domain.coin

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import com.lorvarix.library.data.coin.CoinRepository
import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.coin.restriction.RestrictionContentInfo
import kotlinx.coroutines.flow.Flow

class DefaultGetRestrictionContentInfo(private val repository: CoinRepository) : GetRestrictionContentInfo {
    override fun getRestrictionContentInfo(token: AuthToken, restrictionId: String): Flow<List<RestrictionContentInfo>> {
        return repository.getRestrictionContentInfo(token, restrictionId).flowOn(Dispatchers.IO)
    }

    companion object
}
