/*
 * Contract for a token-scoped balance flow tied to one comic id.
 */
package com.lorvarix.library.domain.user.balance

import kotlinx.coroutines.flow.Flow
import com.lorvarix.library.data.core.AuthToken

interface GetUserBalanceForComic {
    fun getUserBalanceForComic(token: AuthToken, comicId: String): Flow<*>
}
