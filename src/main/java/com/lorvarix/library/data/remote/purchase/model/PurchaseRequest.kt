/*
 * Carries the item strings, coin amount and point amount of a purchase, plus a fixed type "P" and
 * platform "android".
 */
package com.lorvarix.library.data.remote.purchase.model

class PurchaseRequest(
    private val items: Array<out String>,
    private val coin: Int,
    private val point: Int
) {

    private val type = "P"

    private val platform = "android"

}
