/*
 * Contract for requesting a user's email verification code as a flow of unspecified type.
 */
package com.lorvarix.library.domain.user.email

import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.flow.Flow

interface SendEmailVerificationCode {
  fun sendVerificationCode(token: AuthToken, userId: Long, email: String?): Flow<*>
}
