/*
 * Fetches one user's agreements through UserAgreementRepository.get and runs the returned flow's
 * upstream on Dispatchers.IO; DefaultGetUserAgreementsNullable covers the getNullable variant.
 */
package com.lorvarix.library.domain.user.agreement

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.user.agreement.UserAgreementRepository

internal class DefaultGetUserAgreements(
    private val repository: UserAgreementRepository
) : GetUserAgreements {
    override fun invoke(token: AuthToken, userId: Long) =
        repository.get(token, userId).flowOn(Dispatchers.IO)

    companion object
}
