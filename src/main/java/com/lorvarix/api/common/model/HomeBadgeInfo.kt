/*
 * Badge counts; badge sums notification and present, leaving answer out.
 */
package com.lorvarix.api.common.model

data class HomeBadgeInfo(val answer: Int = 0, val notification: Int = 0, val present: Int = 0) {

    val badge: Int
        get() = notification + present
}
