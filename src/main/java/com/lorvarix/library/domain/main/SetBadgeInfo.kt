package com.lorvarix.library.domain.main

import kotlinx.coroutines.CoroutineScope
import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.api.common.model.HomeBadgeInfo
import kotlinx.coroutines.flow.Flow

/**
 * Contract for writing HomeBadgeInfo under a CoroutineScope, token and id.
 */
interface SetBadgeInfo {

    fun setBadgeInfo(context: CoroutineScope, token: AuthToken, id: Long, info: HomeBadgeInfo): Flow<HomeBadgeInfo?>
}
