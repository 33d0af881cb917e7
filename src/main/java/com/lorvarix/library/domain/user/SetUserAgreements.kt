/*
 * Declares how a user's agreements are written, returning a flow that emits UserAgreements after
 * the write.
 */
package com.lorvarix.library.domain.user

import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.library.data.core.user.UserAgreements
import kotlinx.coroutines.flow.Flow

interface SetUserAgreements {

    fun setUserAgreements(token: AuthToken, userId: Long, agreements: UserAgreements): Flow<UserAgreements>

}
