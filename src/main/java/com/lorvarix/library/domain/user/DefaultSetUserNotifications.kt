/*
 * Implements SetUserNotifications by passing the token, user id and new notification settings to
 * the repository's b call, then returning the notifications flow that comes back.
 */
package com.lorvarix.library.domain.user

import kotlinx.coroutines.Dispatchers
import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.library.data.core.user.UserNotifications
import com.lorvarix.library.data.user.UserRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class DefaultSetUserNotifications(
        private val repository: UserRepository
) : SetUserNotifications {

    /**
     * flowOn shifts only the repository flow upstream of it to Dispatchers.IO, and the collector's
     * own context is left unchanged.
     */
    override fun setUserNotifications(token: AuthToken, userId: Long, notifications: UserNotifications): Flow<UserNotifications> {
        return repository.b(token, userId, notifications).flowOn(Dispatchers.IO)
    }

    companion object

}
