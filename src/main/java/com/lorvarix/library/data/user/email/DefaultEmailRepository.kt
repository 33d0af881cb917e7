/*
 * Forwards a request to send an email verification code to the remote source, always passing null
 * as the fourth argument, and moves the request onto Dispatchers.IO.
 */
package com.lorvarix.library.data.user.email

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.remote.user.email.EmailRemoteDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class DefaultEmailRepository(private val remote: EmailRemoteDataSource) : EmailRepository {

    override fun sendEmailVerificationCode(token: AuthToken, userId: Long, email: String?): Flow<String?> {
        return remote.sendEmailVerificationCode(token, userId, email, null).flowOn(Dispatchers.IO)
    }

    companion object
}
