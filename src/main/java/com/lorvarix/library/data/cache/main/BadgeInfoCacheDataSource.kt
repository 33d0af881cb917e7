/*
 * Declares a badge-info cache whose set and get take an auth token and, like observe, return flows
 * of nullable badge info.
 */
package com.lorvarix.library.data.cache.main

import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.api.common.model.HomeBadgeInfo
import kotlinx.coroutines.flow.Flow

interface BadgeInfoCacheDataSource {
    fun setBadgeInfo(token: AuthToken, info: HomeBadgeInfo?): Flow<HomeBadgeInfo?>
    fun getBadgeInfo(token: AuthToken): Flow<HomeBadgeInfo?>
    fun observeBadgeInfo(): Flow<HomeBadgeInfo?>
}
