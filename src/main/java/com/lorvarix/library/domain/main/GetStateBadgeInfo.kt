package com.lorvarix.library.domain.main

import kotlinx.coroutines.CoroutineScope as BadgeContext
import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.api.common.model.HomeBadgeInfo
import kotlinx.coroutines.flow.Flow

/**
 * Contract for reading badge state for one BadgeContext, token and id.
 */
interface GetStateBadgeInfo {

    fun getStateBadgeInfo(context: BadgeContext, token: AuthToken, id: Long): Flow<HomeBadgeInfo?>
}
