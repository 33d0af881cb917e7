/*
 * Provides the restriction-contents use case by passing the token and restrictionId unchanged to
 * RemovalPlannedCoinListRepository.
 */
package com.lorvarix.library.domain.removalplannedcoinlist

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.api.common.model.RestrictionContent
import com.lorvarix.library.data.removalplannedcoinlist.RemovalPlannedCoinListRepository


import kotlinx.coroutines.flow.Flow

/**
 * Forwards to the repository with the same flowOn and Dispatchers.IO wrapping.
 */
class DefaultGetRestrictionContents(
    private val repository: RemovalPlannedCoinListRepository
) : GetRestrictionContents {

    /**
     * The repository's own flowOn(Dispatchers.IO) already governs the source, so this second one
     * changes nothing for the collector.
     */
    override fun getRestrictionContents(
        token: AuthToken,
        restrictionId: String
    ): Flow<List<RestrictionContent>> =
        repository.getRestrictionContents(token, restrictionId).flowOn(Dispatchers.IO)
}
