/*
 * Declares a Flow-based badge-count source that takes an AuthToken object and user id, rather than
 * the raw token string the API takes.
 */
package com.lorvarix.library.data.remote.main

import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.api.common.model.HomeBadgeInfo
import kotlinx.coroutines.flow.Flow

interface BadgeInfoRemoteDataSource {

    fun getBadgeInfo(
        token: AuthToken,
        userId: Long
    ): Flow<HomeBadgeInfo>

}
