/*
 * Use-case contract giving one user's coin balance as a flow.
 */
package com.lorvarix.library.domain.coin

import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.api.common.model.Balance

import kotlinx.coroutines.flow.Flow

interface GetBalance {

    fun getBalance(token: AuthToken, userId: Long): Flow<Balance>
}
