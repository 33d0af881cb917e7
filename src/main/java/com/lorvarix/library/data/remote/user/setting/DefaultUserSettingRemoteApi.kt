/*
 * Wraps a UserSettingRemoteApiSpec and forwards every postSetting call to it unchanged, returning
 * its DataResponse as it is, with no logging or error handling of its own.
 */
package com.lorvarix.library.data.remote.user.setting

import com.lorvarix.library.data.remote.response.DataResponse
import com.lorvarix.library.data.remote.user.setting.model.UserSettingRequest
import com.lorvarix.library.data.remote.user.setting.model.UserSettingResponse

/**
 * The constructor is private, so newInstance is the only way to build one.
 */
class DefaultUserSettingRemoteApi private constructor(
    private val spec: UserSettingRemoteApiSpec,
) : UserSettingRemoteApi {

    override suspend fun postSetting(
        userId: Long,
        request: UserSettingRequest,
    ): DataResponse<UserSettingResponse> = spec.postSetting(userId, request)

    companion object {
        fun newInstance(spec: UserSettingRemoteApiSpec): DefaultUserSettingRemoteApi {
            return DefaultUserSettingRemoteApi(spec)
        }
    }
}
