/*
 * Forwards each badge-count call unchanged to the Retrofit spec, adding no mapping or error
 * handling of its own.
 */
package com.lorvarix.library.data.remote.main

import com.lorvarix.api.common.model.HomeBadgeInfo
import com.lorvarix.library.data.remote.response.DataResponse

/**
 * The constructor is private, so newInstance is the only way to build one.
 */
class DefaultBadgeInfoRemoteApi private constructor(
    private val spec: BadgeInfoRemoteApiSpec
) : BadgeInfoRemoteApi {

    override suspend fun getBadgeInfo(
        token: String,
        userId: Long
    ): DataResponse<HomeBadgeInfo> {
        return spec.getBadgeInfo(token, userId)
    }

    companion object {
        fun newInstance(spec: BadgeInfoRemoteApiSpec): DefaultBadgeInfoRemoteApi = DefaultBadgeInfoRemoteApi(spec)
    }
}
