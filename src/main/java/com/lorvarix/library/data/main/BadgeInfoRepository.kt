package com.lorvarix.library.data.main

import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.api.common.model.HomeBadgeInfo
import kotlinx.coroutines.CoroutineScope as RequestScope
import kotlinx.coroutines.flow.Flow as DataStream

interface BadgeInfoRepository {
    /**
     * Takes a RequestScope, the same key the fetch and update calls receive.
     */
    fun cancel(who: RequestScope)

    fun fetchBadgeInfo(who: RequestScope, authToken: AuthToken, deviceId: Long): DataStream<HomeBadgeInfo?>
    /**
     * Returns a stream of HomeBadgeInfo, not just a completion signal.
     */
    fun updateBadgeInfo(who: RequestScope, authToken: AuthToken, deviceId: Long, item: HomeBadgeInfo?): DataStream<HomeBadgeInfo?>
}
