/*
 * Pairs a genre id with a sort order for the free listing.
 */
package com.lorvarix.library.data.core.free

data class FreePreference(
        val genreId: String,
        val order: Order) {

    enum class Order(val value: String) {
        Popular("popular"), New("new");

        companion object {
            fun find(value: String?): Order {
                // Matches exactly and case-sensitively; null or unmatched values fall back to
                // Popular.
                return Order.values().firstOrNull { it.value == value } ?: Popular
            }
        }
    }
}
