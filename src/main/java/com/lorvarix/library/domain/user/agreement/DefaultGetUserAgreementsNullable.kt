/*
 * Same shape as DefaultGetUserAgreements but calls UserAgreementRepository.getNullable; its
 * interface declares invoke without operator, so callers must write invoke(...) explicitly.
 */
package com.lorvarix.library.domain.user.agreement

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.user.agreement.UserAgreementRepository

internal class DefaultGetUserAgreementsNullable(
    private val repository: UserAgreementRepository
) : GetUserAgreementsNullable {
    override fun invoke(token: AuthToken, userId: Long) =
        repository.getNullable(token, userId).flowOn(Dispatchers.IO)

    companion object
}
