package com.lorvarix.library.data.remote.user.setting.model

/**
 * 사용자별 간편 설정 API 응답 모델
 */
data class UserSettingResponse(
    val userId: Long? = null,
    val locale: String? = null,
    val settingKey: String? = null,
    val isEnabled: Boolean? = null,
)
