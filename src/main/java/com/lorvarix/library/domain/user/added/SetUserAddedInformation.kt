/*
 * Stores a user's adult flag, nickname and gender; nickname may be null but has no default, so it
 * must still be passed.
 */
package com.lorvarix.library.domain.user.added

import kotlinx.coroutines.flow.Flow
import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.user.User

interface SetUserAddedInformation {
    fun setUserAddedInformation(
        token: AuthToken,
        userId: Long,
        adult: Boolean,
        nickname: String?,
        gender: User.Gender
    ): Flow<*>
}
