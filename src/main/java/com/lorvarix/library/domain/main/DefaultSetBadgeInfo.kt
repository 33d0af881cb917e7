/*
 * Implements SetBadgeInfo by calling BadgeInfoRepository.updateBadgeInfo with the scope, token, id
 * and info in that order, then applying mapErrors(ErrorMapper).
 */
package com.lorvarix.library.domain.main

import kotlinx.coroutines.CoroutineScope
import common.ErrorMapper
import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.api.common.model.HomeBadgeInfo
import com.lorvarix.library.data.main.BadgeInfoRepository
import kotlinx.coroutines.flow.Flow
import extensions.mapErrors

class DefaultSetBadgeInfo(private val repository: BadgeInfoRepository) : SetBadgeInfo {

    /**
     * The return type allows null HomeBadgeInfo values, matching the Flow from getStateBadgeInfo.
     */
    override fun setBadgeInfo(context: CoroutineScope, token: AuthToken, id: Long, info: HomeBadgeInfo): Flow<HomeBadgeInfo?> {

        // info is passed on to the repository
        return repository.updateBadgeInfo(context, token, id, info).mapErrors(ErrorMapper)
    }

    companion object
}
