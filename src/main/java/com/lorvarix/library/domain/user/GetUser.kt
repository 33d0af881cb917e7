/*
 * Declares how a user is loaded as a flow, given a token and a numeric user id.
 */
package com.lorvarix.library.domain.user

import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.library.data.core.user.User
import kotlinx.coroutines.flow.Flow

interface GetUser {

    fun getUser(token: AuthToken, userId: Long): Flow<User>

}
