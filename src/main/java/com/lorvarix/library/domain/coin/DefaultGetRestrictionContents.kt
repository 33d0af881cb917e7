package com.lorvarix.library.domain.coin

import kotlinx.coroutines.Dispatchers

import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.api.common.model.RestrictionContent
import com.lorvarix.library.data.coin.CoinRepository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

/**
 * Thin wrapper over the coin repository that forwards the restriction id as given and runs the
 * upstream in Dispatchers.IO.
 */
class DefaultGetRestrictionContents(private val repository: CoinRepository) :
    GetRestrictionContents {
    override fun getRestrictionContents(
        token: AuthToken,
        restrictionId: String
    ): Flow<List<RestrictionContent>> = repository.getRestrictionContents(token, restrictionId).flowOn(Dispatchers.IO)

    companion object
}
