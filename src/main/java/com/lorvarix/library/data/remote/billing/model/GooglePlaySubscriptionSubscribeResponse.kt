package com.lorvarix.library.data.remote.billing.model

/**
 * 구글 플레이 구독 결제 승인 응답 모델
 * 
 * 서버에서 반환되는 구글 플레이 구독 결제 승인 결과
 */
data class GooglePlaySubscriptionSubscribeResponse(
    /**
     * 결제 ID
     */
    val paymentId: Long? = null,
    /**
     * 결제 상태
     */
    val state: String? = null,
    /**
     * 멤버십 ID
     */
    val membershipId: Long? = null,
    /**
     * 다음 결제 예정 시간
     */
    val nextPaymentAt: Long? = null
)
