package com.lorvarix.library.data.remote.billing.model

/**
 * 구글 플레이 구독 결제 승인 요청 모델
 * 
 * @property purchaseToken 구글 플레이 결제 토큰
 * @property storeVersion 스토어 버전 (선택적)
 */
data class GooglePlaySubscriptionSubscribeRequest(
    val purchaseToken: String,
    val storeVersion: String? = null
)
