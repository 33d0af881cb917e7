/*
 * Declares how a user's agreements are read as a flow, given a token and a user id.
 */
package com.lorvarix.library.domain.user

import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.library.data.core.user.UserAgreements
import kotlinx.coroutines.flow.Flow

interface GetUserAgreements {

    fun getUserAgreements(token: AuthToken, userId: Long): Flow<UserAgreements>

}
