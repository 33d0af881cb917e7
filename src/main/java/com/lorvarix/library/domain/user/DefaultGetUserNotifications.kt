/*
 * Implements GetUserNotifications by forwarding the token and user id unchanged to the
 * repository's e call. It returns that notifications flow with the upstream work shifted to
 * Dispatchers.IO, and the class keeps no state besides the injected repository.
 */
package com.lorvarix.library.domain.user

import kotlinx.coroutines.Dispatchers
import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.library.data.core.user.UserNotifications
import com.lorvarix.library.data.user.UserRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class DefaultGetUserNotifications(
        private val repository: UserRepository
) : GetUserNotifications {

    /**
     * The repository flow runs on Dispatchers.IO; collectors are not moved.
     */
    override fun getUserNotifications(token: AuthToken, userId: Long): Flow<UserNotifications> =
            repository.e(token, userId)
                    .flowOn(Dispatchers.IO)

    companion object

}
