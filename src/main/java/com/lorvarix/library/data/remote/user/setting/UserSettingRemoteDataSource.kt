package com.lorvarix.library.data.remote.user.setting

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.remote.user.setting.model.UserSettingResponse

/**
 * The result is non-null, so failures surface as exceptions, though its fields may still be null.
 */
interface UserSettingRemoteDataSource {
    /**
     * 스크롤 설정 변경
     * POST /users/{userId}/settings
     *
     * @param token 인증 토큰
     * @param userId 사용자 ID
     * @param locale 로케일
     * @param isEnabled 스크롤 기억 활성화 여부
     * @return UserSettingResponse 설정 응답
     */
    suspend fun setScrollSetting(
        token: AuthToken,
        userId: Long,
        locale: String,
        isEnabled: Boolean,
    ): UserSettingResponse
}
