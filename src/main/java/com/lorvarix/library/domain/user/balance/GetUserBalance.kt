/*
 * Contract that returns a flow of the balance for a token.
 */
package com.lorvarix.library.domain.user.balance

import kotlinx.coroutines.flow.Flow
import com.lorvarix.library.data.core.AuthToken

interface GetUserBalance {
    fun getUserBalance(token: AuthToken): Flow<*>
}
