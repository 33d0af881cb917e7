/*
 * Implements MainRemoteApi by forwarding each of its three calls unchanged to a privately held
 * MainRemoteApiSpec. The constructor is private, so every instance is created through newInstance.
 */
package com.lorvarix.library.data.remote.main

import com.lorvarix.library.data.remote.main.model.MainNavigationResponse
import com.lorvarix.library.data.remote.main.model.ValidateKeysResponse
import com.lorvarix.library.data.remote.main.model.ValidatedKeysRequest
import com.lorvarix.library.data.remote.main.model.ValidatedKeysResponse
import com.lorvarix.library.data.remote.response.DataResponse

class DefaultMainRemoteApi private constructor(private val spec: MainRemoteApiSpec) : MainRemoteApi {

    companion object {

        fun newInstance(spec: MainRemoteApiSpec): DefaultMainRemoteApi {
            return DefaultMainRemoteApi(spec)
        }
    }

    /**
     * userId is passed straight through to fill the path segment of users/{userId}/badge_counts.
     */
    override suspend fun getMainNavigation(userId: Long): DataResponse<MainNavigationResponse> {
        return spec.getMainNavigation(userId)
    }

    /**
     * The company value is forwarded as is, and the spec sends it as the X-LZ-Tenant header rather
     * than in the URL.
     */
    override suspend fun getValidate(company: String): DataResponse<ValidateKeysResponse> {
        return spec.getValidate(company)
    }

    override suspend fun setValidate(
        company: String,
        request: ValidatedKeysRequest
    ): DataResponse<ValidatedKeysResponse> {
        return spec.setValidate(company, request)
    }
}
