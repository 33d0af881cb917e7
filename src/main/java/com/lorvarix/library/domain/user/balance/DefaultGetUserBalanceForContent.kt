/*
 * Looks up the user's balance for one piece of content. It passes the token, comic id, content id
 * and content type to the balance repository, with upstream work running on the IO dispatcher.
 */
package com.lorvarix.library.domain.user.balance

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.user.UserBalance
import com.lorvarix.library.data.user.balance.UserBalanceRepository


import kotlinx.coroutines.flow.Flow

class DefaultGetUserBalanceForContent(
    private val repository: UserBalanceRepository
) : GetUserBalanceForContent {

    /**
     * A null token is forwarded as null, and the emitted UserBalance values come from the
     * repository with no mapping in between.
     */
    override fun fetchUserBalance(
        token: AuthToken?,
        comicId: Long,
        contentId: String,
        contentType: String
    ): Flow<UserBalance> {
        // The repository call is wrapped by flowOn with Dispatchers.IO before it is returned.
        return repository
                .getUserBalance(
                    token = token,
                    comicId = comicId,
                    contentId = contentId,
                    contentType = contentType
                ).flowOn(Dispatchers.IO)
    }

    companion object
}
