/*
 * Wraps BadgeInfoRepository.fetchBadgeInfo for GetStateBadgeInfo and applies
 * mapErrors(ErrorMapper) to the returned Flow.
 */
package com.lorvarix.library.domain.main

import kotlinx.coroutines.CoroutineScope
import common.ErrorMapper
import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.api.common.model.HomeBadgeInfo
import com.lorvarix.library.data.main.BadgeInfoRepository
import kotlinx.coroutines.flow.Flow
import extensions.mapErrors

/**
 * Reads HomeBadgeInfo for one CoroutineScope, token and id from BadgeInfoRepository.
 */
class DefaultGetStateBadgeInfo(private val repository: BadgeInfoRepository) : GetStateBadgeInfo {

    override fun getStateBadgeInfo(context: CoroutineScope, token: AuthToken, id: Long): Flow<HomeBadgeInfo?> {

        // A null HomeBadgeInfo from the repository is passed on rather than filtered, so
        // collectors must handle it.
        return repository.fetchBadgeInfo(context, token, id)
                .mapErrors(ErrorMapper)
    }

    companion object
}
