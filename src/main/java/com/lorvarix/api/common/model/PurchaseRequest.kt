package com.lorvarix.api.common.model

import com.lorvarix.api.common.enums.Platform
import com.google.gson.annotations.SerializedName as b_2
import com.google.gson.annotations.Since as c_2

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
    @c_2(2.0)
    enum class Type {
        /**
         * 구매 타입 - 무료충전
         */
        @b_2("A")
        CHARGE_BY_INCENTIVE,

        /**
         * 구매 타입 - 코인 결제
         */
        @b_2("C")
        CHARGE_BY_PURCHASE,

        /**
         * 구매 타입 - 충전 이벤트
         */
        @b_2("E")
        EVENT,

        /**
         * 구매 타입 - 결제 없이 구매
         */
        @b_2("F")
        PURCHASE_WITH_NO_CHARGE,

        /**
         * 구매 타입 - 제휴
         */
        @b_2("M")
        CHARGE_BY_AFFILIATE,

        /**
         * 구매 타입 - 구매
         */
        @b_2("P")
        PURCHASE,

        /**
         * 구매 타입 - 쿠폰
         */
        @b_2("Q")
        COUPON,

        /**
         * 구매 타입 - 리워드
         */
        @b_2("R")
        REWARD,

        /**
         * 구매 타입 - 취소
         */
        @b_2("X")
        CANCEL
    }
}
