/*
 * Each consent flag defaults to null, so callers can name only what they supply, for example
 * marketing = true, leaving the other two null.
 */
package com.lorvarix.library.domain.user.agreement

import kotlinx.coroutines.flow.Flow
import com.lorvarix.library.data.core.AuthToken

interface SetUserAgreements {
    operator fun invoke(
        token: AuthToken,
        userId: Long,
        termsOfService: Boolean? = null,
        privacyPolicy: Boolean? = null,
        marketing: Boolean? = null
    ): Flow<*>
}
