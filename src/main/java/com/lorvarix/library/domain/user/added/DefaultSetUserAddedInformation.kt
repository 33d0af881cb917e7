/*
 * Forwards a user's adult flag, optional nickname and gender, along with the token and id, to
 * UserAddedInformationRepository and runs the returned flow's upstream on Dispatchers.IO.
 */
package com.lorvarix.library.domain.user.added

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.user.User
import com.lorvarix.library.data.user.added.UserAddedInformationRepository

internal class DefaultSetUserAddedInformation(
    private val repository: UserAddedInformationRepository
) : SetUserAddedInformation {

    /**
     * A null nickname is passed on as is, and no default is filled in here.
     */
    override fun setUserAddedInformation(
        token: AuthToken,
        userId: Long,
        adult: Boolean,
        nickname: String?,
        gender: User.Gender
    ) = repository.setUserAddedInformation(token, userId, adult, nickname, gender).flowOn(Dispatchers.IO)

    companion object
}
