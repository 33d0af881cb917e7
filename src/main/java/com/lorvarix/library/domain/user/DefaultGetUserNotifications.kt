package com.lorvarix.library.domain.user

import kotlinx.coroutines.Dispatchers as p0_2
import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.library.data.core.user.UserNotifications
import com.lorvarix.library.data.user.UserRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

/**
 * Thin wrapper that adds only a context switch around the repository read.
 */
class DefaultGetUserNotifications(
        private val repository: UserRepository
) : GetUserNotifications {

    /**
     * The repository flow runs on p0_2.a; collectors are not moved.
     */
    override fun getUserNotifications(token: AuthToken, userId: Long): Flow<UserNotifications> =
            repository.e(token, userId)
                    .flowOn(p0_2.a)

    companion object

}
