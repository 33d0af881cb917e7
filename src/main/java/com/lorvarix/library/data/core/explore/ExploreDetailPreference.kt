/*
 * Stores the filter and sort order chosen on an explore detail screen, and maps raw strings to
 * those enums.
 */
package com.lorvarix.library.data.core.explore

import java.util.Locale

data class ExploreDetailPreference (
        val filter: Filter = Filter.All,
        val order: Order = Order.Popular) {

    enum class Filter (val value: String) {
        All("") , Completed("completed");
        companion object Companion {
            fun find(value: String?): Filter {
                // Lowercases with Locale.ROOT before comparing, so "COMPLETED" becomes Completed;
                // null or unmatched input falls back to All.
                return value?.lowercase(Locale.ROOT)?.let { value -> values().find { it.value == value } } ?: All
            }
        }
    }
    enum class Order (val value: String) {
        Popular("popular"), New("new");
        companion object Companion {
            fun find(value: String?): Order {
                return value?.lowercase(Locale.ROOT)?.let { value -> values().find { it.value == value } } ?: Popular
            }
        }
    }
}
