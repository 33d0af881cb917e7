/*
 * Immutable purchase state: collection strings plus separate coin, bonus coin and point counts.
 */
package com.lorvarix.library.data.core.purchase

data class Purchase(
        val collections: List<String>,
        val coin: Int,
        val bonusCoin: Int,
        val point: Int)
