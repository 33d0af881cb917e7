/*
 * Here invoke is not an operator, so callers must call invoke by name.
 */
package com.lorvarix.library.domain.user.agreement

import kotlinx.coroutines.flow.Flow
import com.lorvarix.library.data.core.AuthToken

interface GetUserAgreementsNullable {
    fun invoke(token: AuthToken, userId: Long): Flow<*>
}
