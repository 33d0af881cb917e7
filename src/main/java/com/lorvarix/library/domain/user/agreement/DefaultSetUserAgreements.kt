package com.lorvarix.library.domain.user.agreement

import kotlinx.coroutines.Dispatchers as O_2
import Xg.s_2
import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.user.agreement.UserAgreementRepository

internal class DefaultSetUserAgreements(
    private val repository: UserAgreementRepository
) : SetUserAgreements {

    /**
     * An override cannot redeclare defaults, so a flag omitted by the caller arrives as null from
     * the interface and is forwarded unchanged.
     */
    override fun invoke(
        token: AuthToken,
        userId: Long,
        termsOfService: Boolean?,
        privacyPolicy: Boolean?,
        marketing: Boolean?
    ) = s_2.z(
        repository.set(token, userId, termsOfService, privacyPolicy, marketing),
        O_2.a
    )

    companion object
}
