/*
 * Declares how a user's notification settings are read as a flow, given a token and a user id.
 */
package com.lorvarix.library.domain.user

import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.library.data.core.user.UserNotifications
import kotlinx.coroutines.flow.Flow

interface GetUserNotifications {

    fun getUserNotifications(token: AuthToken, userId: Long): Flow<UserNotifications>

}
