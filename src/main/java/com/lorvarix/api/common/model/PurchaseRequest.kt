package com.lorvarix.api.common.model

import com.lorvarix.api.common.enums.Platform
import com.google.gson.annotations.SerializedName
import com.google.gson.annotations.Since

/**
 * Purchase never forwards platform to this constructor, so every Purchase reports
 * Platform.ANDROID. A bare request with no coin or point carries zero for both.
 */
open class PurchaseRequest(
    var type: Type,
    var items: Array<String>,
    val coin: Int = 0,
    val point: Int = 0,
    val platform: Platform = Platform.ANDROID
) {
    @Since(2.0)
    enum class Type {
        /**
         * 구매 타입 - 무료충전
         */
        @SerializedName("A")
        CHARGE_BY_INCENTIVE,

        /**
         * 구매 타입 - 코인 결제
         */
        @SerializedName("C")
        CHARGE_BY_PURCHASE,

        /**
         * 구매 타입 - 충전 이벤트
         */
        @SerializedName("E")
        EVENT,

        /**
         * 구매 타입 - 결제 없이 구매
         */
        @SerializedName("F")
        PURCHASE_WITH_NO_CHARGE,

        /**
         * 구매 타입 - 제휴
         */
        @SerializedName("M")
        CHARGE_BY_AFFILIATE,

        /**
         * 구매 타입 - 구매
         */
        @SerializedName("P")
        PURCHASE,

        /**
         * 구매 타입 - 쿠폰
         */
        @SerializedName("Q")
        COUPON,

        /**
         * 구매 타입 - 리워드
         */
        @SerializedName("R")
        REWARD,

        /**
         * 구매 타입 - 취소
         */
        @SerializedName("X")
        CANCEL
    }
}
