/*
 * Declares the single postSetting call, which takes a user ID and a request body and returns the
 * response wrapped in DataResponse.
 */
package com.lorvarix.library.data.remote.user.setting

import com.lorvarix.library.data.remote.response.DataResponse
import com.lorvarix.library.data.remote.user.setting.model.UserSettingRequest
import com.lorvarix.library.data.remote.user.setting.model.UserSettingResponse

/**
 * 사용자별 간편 설정 Remote API
 */
interface UserSettingRemoteApi {
    suspend fun postSetting(
        userId: Long,
        request: UserSettingRequest,
    ): DataResponse<UserSettingResponse>
}
