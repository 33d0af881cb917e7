package com.lorvarix.library.data.remote.billing.model

/**
 * 결제 메시지 응답 정보
 */
data class PaymentMessageResponse(
    /**
     * 메시지 ID
     */
    val id: String,
    
    /**
     * 메시지 종류
     */
    val kind: String?,
    
    /**
     * 메시지 위치
     */
    val position: String?,
    
    /**
     * 메시지 설명
     */
    val description: String?
)
