/*
 * Declares a subscription query over a token, a user id, an optional query, filter and sort
 * strings, and page and size integers.
 */
package com.lorvarix.library.domain.comic.subscriptions

import kotlinx.coroutines.flow.Flow
import com.lorvarix.library.data.core.AuthToken

interface GetSubscriptions {
    fun getSubscriptions(
        token: AuthToken,
        userId: Long,
        query: String?,
        filter: String,
        sort: String,
        page: Int,
        size: Int
    ): Flow<*>
}
