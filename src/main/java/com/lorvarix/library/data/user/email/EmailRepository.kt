/*
 * Contract for requesting an email verification code, whose flow emits a nullable string.
 */
package com.lorvarix.library.data.user.email

import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.flow.Flow

interface EmailRepository {
    fun sendEmailVerificationCode(token: AuthToken, userId: Long, email: String?): Flow<String?>
}
