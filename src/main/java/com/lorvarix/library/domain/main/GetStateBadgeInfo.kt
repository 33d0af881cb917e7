package com.lorvarix.library.domain.main

import kotlinx.coroutines.CoroutineScope
import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.api.common.model.HomeBadgeInfo
import kotlinx.coroutines.flow.Flow

/**
 * Contract for reading badge state for one CoroutineScope, token and id.
 */
interface GetStateBadgeInfo {

    fun getStateBadgeInfo(context: CoroutineScope, token: AuthToken, id: Long): Flow<HomeBadgeInfo?>
}
