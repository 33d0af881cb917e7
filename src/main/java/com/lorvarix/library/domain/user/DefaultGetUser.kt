/*
 * Implements GetUser by passing the token and user id to the repository's a call. It returns that
 * user flow with its upstream work moved to Dispatchers.IO.
 */
package com.lorvarix.library.domain.user

import kotlinx.coroutines.Dispatchers
import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.library.data.core.user.User
import com.lorvarix.library.data.user.UserRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class DefaultGetUser(
        private val repository: UserRepository
) : GetUser {

    /**
     * flowOn moves the upstream repository work to Dispatchers.IO.
     */
    override fun getUser(token: AuthToken, userId: Long): Flow<User> =
            repository.a(token, userId).flowOn(Dispatchers.IO)

    companion object

}
