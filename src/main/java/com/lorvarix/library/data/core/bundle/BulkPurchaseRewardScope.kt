/*
 * Describes one reward tier over an inclusive number range.
 */
package com.lorvarix.library.data.core.bundle

public data class BulkPurchaseRewardScope(
    val start: Int = -1,
    val end: Int = -1,
    val point: Int = -1,
    val issueCouponId: String = "",
) {
    /**
     * An inverted range never matches; with the defaults, only -1 is in range.
     */
    public fun isInRange(number: Int): Boolean = (start <= end) && (number in start..end)
}
