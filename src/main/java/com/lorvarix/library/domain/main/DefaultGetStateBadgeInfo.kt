package com.lorvarix.library.domain.main

import kotlinx.coroutines.CoroutineScope as BadgeContext
import kotlinx.coroutines.Dispatchers
import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.api.common.model.HomeBadgeInfo
import com.lorvarix.library.data.main.BadgeInfoRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

/**
 * Reads HomeBadgeInfo for one BadgeContext, token and id from BadgeInfoRepository.
 */
class DefaultGetStateBadgeInfo(private val repository: BadgeInfoRepository) : GetStateBadgeInfo {

    /**
     * Arguments are forwarded as given; the repository flow runs on IO.
     */
    override fun getStateBadgeInfo(context: BadgeContext, token: AuthToken, id: Long): Flow<HomeBadgeInfo> {

        return repository.fetchBadgeInfo(context, token, id)
                .flowOn(Dispatchers.IO)
    }

    /**
     * Empty companion object, usable as a receiver for extensions.
     */
    companion object
}
