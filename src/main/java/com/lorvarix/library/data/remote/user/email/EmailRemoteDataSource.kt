/*
 * Data-source contract for sending a verification code; the password parameter defaults to null.
 */
package com.lorvarix.library.data.remote.user.email

import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.flow.Flow

interface EmailRemoteDataSource {
    fun sendEmailVerificationCode(
        token: AuthToken, userId: Long, email: String?, password: String? = null
    ): Flow<String?>
}
