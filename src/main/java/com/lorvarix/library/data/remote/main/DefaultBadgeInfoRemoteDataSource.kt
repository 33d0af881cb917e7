/*
 * Turns the badge-count API into a Flow that emits once, choosing by token kind whether to call
 * the network at all.
 */
package com.lorvarix.library.data.remote.main

import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.api.common.model.HomeBadgeInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class DefaultBadgeInfoRemoteDataSource private constructor(
    private val api: BadgeInfoRemoteApi
) : BadgeInfoRemoteDataSource {

    override fun getBadgeInfo(
        token: AuthToken,
        userId: Long
    ): Flow<HomeBadgeInfo> = when (token.isClient) {
        // Client tokens get empty badge counts without a request
        true -> {
            flow { emit(HomeBadgeInfo()) }.flowOn(Dispatchers.IO)
        }
        false -> {
            // The request runs on Dispatchers.IO and emits the whole response; map runs after
            // flowOn in the collector's context and unwraps data, and an exception from the call
            // reaches the collector.
            flow { emit(api.getBadgeInfo(token.token, userId)) }.flowOn(Dispatchers.IO).map { it.data }
        }
    }

    companion object {
        fun newInstance(api: BadgeInfoRemoteApi): DefaultBadgeInfoRemoteDataSource = DefaultBadgeInfoRemoteDataSource(api)
    }
}
