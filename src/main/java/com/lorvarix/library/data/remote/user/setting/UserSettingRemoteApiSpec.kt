/*
 * Retrofit form of UserSettingRemoteApi. The annotations let Retrofit generate the implementation
 * that DefaultUserSettingRemoteApi delegates to.
 */
package com.lorvarix.library.data.remote.user.setting

import com.lorvarix.library.data.remote.response.DataResponse
import com.lorvarix.library.data.remote.user.setting.model.UserSettingRequest
import com.lorvarix.library.data.remote.user.setting.model.UserSettingResponse
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path
interface UserSettingRemoteApiSpec : UserSettingRemoteApi {
    /**
     * userId fills the path, so 42 gives POST users/42/settings, and request is sent as the body.
     */
    @POST("users/{userId}/settings")
    override suspend fun postSetting(
        @Path("userId") userId: Long,
        @Body request: UserSettingRequest,
    ): DataResponse<UserSettingResponse>
}
