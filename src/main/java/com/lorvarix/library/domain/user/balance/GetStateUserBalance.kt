/*
 * Operator contract that returns a flow with no arguments, not even a token.
 */
package com.lorvarix.library.domain.user.balance

import kotlinx.coroutines.flow.Flow

interface GetStateUserBalance {
    operator fun invoke(): Flow<*>
}
