/*
 * Contract for updating a user's added information and getting back a flow of the resulting user.
 */
package com.lorvarix.library.data.user.added

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.user.User
import kotlinx.coroutines.flow.Flow

interface UserAddedInformationRepository {

    fun setUserAddedInformation(token: AuthToken, userId: Long, marked: Boolean, phone: String?, gender: User.Gender): Flow<User>
}
