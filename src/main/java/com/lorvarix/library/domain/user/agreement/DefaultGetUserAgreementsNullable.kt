package com.lorvarix.library.domain.user.agreement

import kotlinx.coroutines.Dispatchers as O_2
import Xg.s_2
import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.user.agreement.UserAgreementRepository

internal class DefaultGetUserAgreementsNullable(
    private val repository: UserAgreementRepository
) : GetUserAgreementsNullable {
    /**
     * Same inputs as DefaultGetUserAgreements; the only difference is getNullable in place of get.
     */
    override fun invoke(token: AuthToken, userId: Long) =
        s_2.z(
            repository.getNullable(token, userId),
            O_2.a
        )

    companion object
}
