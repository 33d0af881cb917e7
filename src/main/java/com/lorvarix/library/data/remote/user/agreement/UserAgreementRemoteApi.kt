/*
 * Declares the two suspend calls the agreement data source relies on: fetching a user's agreements
 * with a token string, and submitting an update body, each returning its payload wrapped in
 * DataResponse.
 */
package com.lorvarix.library.data.remote.user.agreement

import com.lorvarix.library.data.remote.response.DataResponse
import com.lorvarix.library.data.remote.user.agreement.model.UserAgreementsRequest
import com.lorvarix.library.data.remote.user.agreement.model.UserAgreementsResponse
import com.lorvarix.library.data.remote.user.model.UserResponse

interface UserAgreementRemoteApi {
    suspend fun get(
        token: String,
        userId: Long
    ): DataResponse<UserAgreementsResponse>

    suspend fun set(
        userId: Long,
        body: UserAgreementsRequest
    ): DataResponse<UserResponse>
}
