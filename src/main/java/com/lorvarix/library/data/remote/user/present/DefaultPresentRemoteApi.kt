/*
 * Adapts the Retrofit-annotated spec to the PresentRemoteApi contract by passing each call, with
 * its arguments and result, straight through to the wrapped spec. The private constructor leaves
 * newInstance as the only way to build one.
 */
package com.lorvarix.library.data.remote.user.present

import com.lorvarix.library.data.remote.response.DataResponse
import com.lorvarix.library.data.remote.response.PagingServerResponse
import com.lorvarix.library.data.remote.user.present.model.PresentResponse

/**
 * The spec already implements PresentRemoteApi itself, so this wrapper adds no logic of its own.
 */
internal class DefaultPresentRemoteApi private constructor(
    private val spec: PresentRemoteApiSpec
) : PresentRemoteApi {

    companion object {
        fun newInstance(spec: PresentRemoteApiSpec) = DefaultPresentRemoteApi(spec)
    }

    override suspend fun getPresentsPaging(userId: Long, type: String?, offset: Int, limit: Int): PagingServerResponse<PresentResponse> {
        return spec.getPresentsPaging(userId, type, offset, limit)
    }

    override suspend fun rewardPresent(
        userId: Long, presentId: String
    ): DataResponse<PresentResponse> {
        return spec.rewardPresent(userId, presentId)
    }

    override suspend fun rewardPresentFreeRentalPass(
        presentId: String
    ): DataResponse<List<PresentResponse>> {
        return spec.rewardPresentFreeRentalPass(presentId)
    }
}
