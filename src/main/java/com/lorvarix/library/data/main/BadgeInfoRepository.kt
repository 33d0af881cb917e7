package com.lorvarix.library.data.main

import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.api.common.model.HomeBadgeInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

interface BadgeInfoRepository {
    /**
     * Takes a CoroutineScope, the same key the fetch and update calls receive.
     */
    fun cancel(who: CoroutineScope)

    fun fetchBadgeInfo(who: CoroutineScope, authToken: AuthToken, deviceId: Long): Flow<HomeBadgeInfo?>
    /**
     * Returns a stream of HomeBadgeInfo, not just a completion signal.
     */
    fun updateBadgeInfo(who: CoroutineScope, authToken: AuthToken, deviceId: Long, item: HomeBadgeInfo?): Flow<HomeBadgeInfo?>
}
