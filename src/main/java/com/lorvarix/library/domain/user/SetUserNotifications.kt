/*
 * Declares how a user's notification settings are written, returning a flow that emits
 * UserNotifications after the update.
 */
package com.lorvarix.library.domain.user

import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.library.data.core.user.UserNotifications
import kotlinx.coroutines.flow.Flow

interface SetUserNotifications {

    fun setUserNotifications(token: AuthToken, userId: Long, notifications: UserNotifications): Flow<UserNotifications>

}
