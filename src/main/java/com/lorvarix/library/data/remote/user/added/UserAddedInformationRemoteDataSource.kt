package com.lorvarix.library.data.remote.user.added

import kotlinx.coroutines.flow.Flow
import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.user.User

/**
 *
 * Interface definition for a remote data source of user added information channel.
 */
interface UserAddedInformationRemoteDataSource {

    /**
     * Sets a user's added information with [token], [userId], [collectingBirth], [birthday], [gender].
     *
     */
    fun setUserAddedInformation(
        token: AuthToken,
        userId: Long,
        collectingBirth: Boolean,
        birthday: String?,
        gender: com.lorvarix.library.data.core.user.User.Gender
    ): Flow<User>
}
