/*
 * Passes the three consent flags, with the token and user id, to UserAgreementRepository.set and
 * runs the returned flow's upstream on Dispatchers.IO.
 */
package com.lorvarix.library.domain.user.agreement

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.user.agreement.UserAgreementRepository

internal class DefaultSetUserAgreements(
    private val repository: UserAgreementRepository
) : SetUserAgreements {

    /**
     * The null defaults for the flags are inherited from SetUserAgreements, because an override
     * may not restate them.
     */
    override fun invoke(
        token: AuthToken,
        userId: Long,
        termsOfService: Boolean?,
        privacyPolicy: Boolean?,
        marketing: Boolean?
    ) = repository.set(token, userId, termsOfService, privacyPolicy, marketing).flowOn(Dispatchers.IO)

    companion object
}
