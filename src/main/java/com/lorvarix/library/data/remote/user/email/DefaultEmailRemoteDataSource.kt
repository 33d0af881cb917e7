/*
 * Sends an email verification code through a flow that runs a token step, calls the API, checks
 * the response against known server codes, then emits the caller's email.
 */
package com.lorvarix.library.data.remote.user.email

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.remote.coin.AuthHttpErrors.throwHttpErrorForUser
import com.lorvarix.library.data.remote.response.error.HttpError
import com.lorvarix.library.data.remote.user.email.model.EmailVerificationRequest
import com.lorvarix.library.data.remote.utils.checkResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/**
 * Implements [EmailRemoteDataSource]
 */
internal class DefaultEmailRemoteDataSource private constructor(
    private val api: EmailRemoteApi
) : EmailRemoteDataSource {

    /**
     * The emitted result is the email argument itself, not data read from the server response.
     */
    override fun sendEmailVerificationCode(
        token: AuthToken, userId: Long, email: String?, password: String?
    ): Flow<String?> = flow {
        // The emitted value only triggers the next step, whose map ignores it. flowOn applies to
        // this block alone, so the API call below runs in the collector's context.
        emit(throwHttpErrorForUser(token, HttpError))
    }.flowOn(Dispatchers.IO).map {
        api.sendEmailVerificationCode(
            userId, EmailVerificationRequest(email, password)
        )
    }.checkResponse(
        // Maps the server's error code to a forbidden error
        mapOf(-10406 to HttpError.Forbidden("Could not send email verification code today."))
    ).map { email }

    companion object {
        fun newInstance(api: EmailRemoteApi) = DefaultEmailRemoteDataSource(api)
    }
}
