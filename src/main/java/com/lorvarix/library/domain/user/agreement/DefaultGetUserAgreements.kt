package com.lorvarix.library.domain.user.agreement

import kotlinx.coroutines.Dispatchers as O_2
import Xg.s_2
import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.user.agreement.UserAgreementRepository

internal class DefaultGetUserAgreements(
    private val repository: UserAgreementRepository
) : GetUserAgreements {
    /**
     * Calls repository.get, where the Nullable variant calls getNullable with the same arguments.
     */
    override fun invoke(token: AuthToken, userId: Long) =
        s_2.z(
            repository.get(token, userId),
            O_2.a
        )

    companion object
}
