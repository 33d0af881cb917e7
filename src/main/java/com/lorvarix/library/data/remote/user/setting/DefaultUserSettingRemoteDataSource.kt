/*
 * Sends the scroll-position setting for one user. setScrollSetting first checks the token with
 * HttpError.throwHttpErrorForUser, then builds a UserSettingRequest with the fixed SCROLL key and
 * posts it through the injected UserSettingRemoteApi. It returns the body's data, turns null data
 * into HttpError.NotFound, and logs and rethrows any throwable unchanged.
 */
package com.lorvarix.library.data.remote.user.setting

import app.logging.Sentinel
import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.remote.response.error.HttpError
import com.lorvarix.library.data.remote.user.setting.model.UserSettingRequest
import com.lorvarix.library.data.remote.user.setting.model.UserSettingResponse

class DefaultUserSettingRemoteDataSource(
    private val api: UserSettingRemoteApi,
) : UserSettingRemoteDataSource {

    companion object {
        private const val TAG = "[PositionRemember-API]"
        private const val SETTING_KEY_SCROLL = "SCROLL"
    }

    override suspend fun setScrollSetting(
        token: AuthToken,
        userId: Long,
        locale: String,
        isEnabled: Boolean,
    ): UserSettingResponse {
        Sentinel.info("$TAG setScrollSetting() called: userId=%s, locale=%s, isEnabled=%s", userId, locale, isEnabled)
        return try {
            // This check runs before the request is built. If it throws, nothing is posted and the
            // exception goes to the catch below.
            HttpError.throwHttpErrorForUser(token.isClient)
            Sentinel.info("$TAG API 요청: POST /users/%s/settings, settingKey=%s", userId, SETTING_KEY_SCROLL)
            val request = UserSettingRequest(
                locale = locale,
                settingKey = SETTING_KEY_SCROLL,
                isEnabled = isEnabled,
            )
            val response = api.postSetting(userId, request)
            Sentinel.info("$TAG API 응답 성공: code=%s, isEnabled=%s", response.code, response.data?.isEnabled)
            response.data ?: throw HttpError.NotFound()
        } catch (exception: Throwable) {
            Sentinel.error(exception, "$TAG API 요청 실패: %s", exception.message)
            throw exception
        }
    }
}
