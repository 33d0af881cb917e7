/*
 * Forwards user agreement reads and writes to a Retrofit spec unchanged. get fetches a user's
 * agreements using a token, while set sends an agreements body and returns the resulting user
 * response.
 */
package com.lorvarix.library.data.remote.user.agreement

import com.lorvarix.library.data.remote.response.DataResponse
import com.lorvarix.library.data.remote.user.agreement.model.UserAgreementsRequest
import com.lorvarix.library.data.remote.user.agreement.model.UserAgreementsResponse
import com.lorvarix.library.data.remote.user.model.UserResponse

internal class DefaultUserAgreementRemoteApi private constructor(
    private val spec: UserAgreementRemoteApiSpec
): UserAgreementRemoteApi {

    override suspend fun get(
        token: String,
        userId: Long
    ): DataResponse<UserAgreementsResponse> {
        // get requires a non-null token, but set takes no token at all.
        return spec.get(token, userId)
    }

    override suspend fun set(
        userId: Long,
        body: UserAgreementsRequest
    ): DataResponse<UserResponse> {
        return spec.set(userId, body)
    }

    companion object {
        /**
         * The only way to create this wrapper, because the constructor is private.
         */
        fun newInstance(spec: UserAgreementRemoteApiSpec) =
            DefaultUserAgreementRemoteApi(
                spec
            )
    }
}
