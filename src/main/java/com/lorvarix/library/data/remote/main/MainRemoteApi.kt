/*
 * Declares three suspend calls, each returning a DataResponse: counts for one user, a key fetch,
 * and a key submission. The last two take a company value.
 */
package com.lorvarix.library.data.remote.main

import com.lorvarix.library.data.remote.main.model.MainNavigationResponse
import com.lorvarix.library.data.remote.main.model.ValidateKeysResponse
import com.lorvarix.library.data.remote.main.model.ValidatedKeysRequest
import com.lorvarix.library.data.remote.main.model.ValidatedKeysResponse
import com.lorvarix.library.data.remote.response.DataResponse

interface MainRemoteApi {

    suspend fun getMainNavigation(userId: Long): DataResponse<MainNavigationResponse>

    suspend fun getValidate(company: String): DataResponse<ValidateKeysResponse>

    /**
     * The request carries an encrypted key and an identifier key, and the response holds only a
     * nullable isAuthenticated flag.
     */
    suspend fun setValidate(company: String, request: ValidatedKeysRequest): DataResponse<ValidatedKeysResponse>
}
