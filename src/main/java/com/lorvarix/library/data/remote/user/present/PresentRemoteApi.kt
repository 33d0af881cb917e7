/*
 * Declares suspend calls to page through a user's presents and to claim a present, either for a
 * given user or as a free rental pass.
 */
package com.lorvarix.library.data.remote.user.present

import com.lorvarix.library.data.remote.response.DataResponse
import com.lorvarix.library.data.remote.response.PagingServerResponse
import com.lorvarix.library.data.remote.user.present.model.PresentResponse

interface PresentRemoteApi {

    suspend fun getPresentsPaging(
        userId: Long,
        type: String?,
        offset: Int,
        limit: Int
    ): PagingServerResponse<PresentResponse>

    suspend fun rewardPresent(
        userId: Long,
        presentId: String
    ): DataResponse<PresentResponse>

    /**
     * Unlike rewardPresent, this call takes no user id and returns a list of presents.
     */
    suspend fun rewardPresentFreeRentalPass(
        presentId: String
    ): DataResponse<List<PresentResponse>>

}
