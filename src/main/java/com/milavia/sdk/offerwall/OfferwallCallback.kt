package com.milavia.sdk.offerwall

/**
 * Offerwall Callback Interface
 */
interface OfferwallCallback {
    /**
     * 오퍼월이 열렸을 때 호출
     */
    fun onOpened()

    /**
     * 오퍼월이 닫혔을 때 호출
     */
    fun onClosed()

    /**
     * 리워드가 획득되었을 때 호출
     * @param amount 획득한 리워드 양
     */
    fun onRewardEarned(amount: Int)

    /**
     * 에러 발생 시 호출
     * @param message 에러 메시지
     */
    fun onError(message: String)

    /**
     * 높이가 변경되었을 때 호출
     *
     * @param height 변경된 높이
     */
    fun onHeightChanged(height: Int) {}
}
