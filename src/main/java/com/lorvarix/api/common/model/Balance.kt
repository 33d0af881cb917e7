/*
 * Holds coin, bonus coin and point counts, each 0 by default.
 */
package com.lorvarix.api.common.model

open class Balance constructor(
        val coin: Int = 0,
        val bonusCoin: Int = 0,
        val point: Int = 0
) {


    /**
     * Counts coins of both kinds but leaves points out; getSum counts all three.
     */
    fun getCoins() = coin + bonusCoin

    fun getSum(): Int {
        return coin + bonusCoin + point
    }
}
