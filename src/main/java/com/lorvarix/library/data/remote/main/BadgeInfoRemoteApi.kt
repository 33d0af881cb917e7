/*
 * Declares a suspending fetch of one user's badge counts, returned wrapped in a DataResponse.
 */
package com.lorvarix.library.data.remote.main

import com.lorvarix.api.common.model.HomeBadgeInfo
import com.lorvarix.library.data.remote.response.DataResponse

interface BadgeInfoRemoteApi {

    suspend fun getBadgeInfo(
        token: String,
        userId: Long
    ): DataResponse<HomeBadgeInfo>

}
