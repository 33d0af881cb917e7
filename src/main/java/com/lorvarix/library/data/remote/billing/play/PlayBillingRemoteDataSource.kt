package com.lorvarix.library.data.remote.billing.play

import com.lorvarix.library.data.core.billing.play.Payment

import com.lorvarix.library.data.remote.billing.model.GooglePlayFinishResponse
import com.lorvarix.library.data.remote.billing.model.GooglePlaySubscriptionSubscribeResponse
import kotlinx.coroutines.flow.Flow

/*
 * Google Play billing remote data source
 */
interface PlayBillingRemoteDataSource {

    /**
     * Reserves a payment at the server side.
     *
     * @param locale Current locale
     * @param price Price in local currency
     * @param pointPrice Price in points
     * @param productId Product ID to reserve
     * @param currency Currency of the payment
     */
    fun reserve(
        locale: String,
        price: Double,
        pointPrice: Int,
        productId: Long,
        currency: String
    ) : Flow<Payment>

    /**
     * Completes the payment flow at the server side.
     *
     * @param paymentId Reservation ID
     * @param receipt purchase receipt data
     */
    fun confirm(paymentId: String, receipt: Map<String, String>): Flow<Payment>

    /**
     * Takes the same reservation id and receipt map as confirm and yields the same finish response
     * type. Receipt values must be non-null here, while subscribe accepts a map with null values.
     */
    fun confirmPendingPayment(paymentId: String, receipt: Map<String, String>): Flow<Int>

    /**
     * 구독 결제 예약
     * 
     * @param locale 로케일
     * @param price 가격
     * @param pointPrice 포인트 가격
     * @param productId 상품 ID
     * @param currency 통화
     * @return 결제 ID
     */    
    fun reserveSubscription(
        locale: String,
        price: Double,
        pointPrice: Int,
        productId: Long,
        currency: String
    ): Flow<Payment>

    /**
     * 구독 결제 승인
     * 
     * @param paymentId 결제 ID
     * @param receipt 구글 플레이 영수증 정보
     * @return 구독 결제 승인 결과
     */
    fun subscribe(paymentId: String, receipt: Map<String, String>): Flow<Payment>
}
