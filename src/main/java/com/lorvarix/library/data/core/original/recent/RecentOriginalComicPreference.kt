/*
 * Holds a recent-comics sort order parsed from a string code.
 */
package com.lorvarix.library.data.core.original.recent

data class RecentOriginalComicPreference(
    val order: Order
) {

    enum class Order(val value: String) {
        Recent("new_last_year"),
        Popular("popular");

        companion object {
            /**
             * Null or unmatched codes default to Recent.
             */
            fun find(value: String?): Order = Order.entries.find { it.value == value } ?: Recent
        }
    }

}
