/*
 * Contract for fetching a balance flow for a comic id plus a content id and type, with the token
 * optional.
 */
package com.lorvarix.library.domain.user.balance

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.user.UserBalance

import kotlinx.coroutines.flow.Flow

interface GetUserBalanceForContent {
    fun fetchUserBalance(
        token: AuthToken?,
        comicId: Long,
        contentId: String,
        contentType: String
    ): Flow<UserBalance>
}
