package com.lorvarix.library.data.remote.user.setting.model

/**
 * 사용자별 간편 설정 요청 모델
 */
data class UserSettingRequest(
    val locale: String,
    val settingKey: String,
    val isEnabled: Boolean,
)
