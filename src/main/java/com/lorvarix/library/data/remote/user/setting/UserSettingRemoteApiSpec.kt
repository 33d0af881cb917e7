package com.lorvarix.library.data.remote.user.setting

import com.lorvarix.library.data.remote.response.DataResponse
import com.lorvarix.library.data.remote.user.setting.model.UserSettingRequest
import com.lorvarix.library.data.remote.user.setting.model.UserSettingResponse
import retrofit2.http.Body as a_2
import retrofit2.http.POST as o_2
import retrofit2.http.Path as s_2
/**
 * Extending the plain interface lets the spec from createV2 be used wherever UserSettingRemoteApi
 * is expected.
 */
interface UserSettingRemoteApiSpec : UserSettingRemoteApi {
    /**
     * The {userId} placeholder and the "userId" parameter tag must keep the same name.
     */
    @o_2("users/{userId}/settings")
    override suspend fun postSetting(
        @s_2("userId") userId: Long,
        @a_2 request: UserSettingRequest,
    ): DataResponse<UserSettingResponse>
}
