/*
 * Holds the filter and sort order chosen for a genre detail view, defaulting to all items sorted
 * by popularity; each nested enum turns a raw string back into a constant.
 */
package com.lorvarix.library.data.core.genre.detail

import java.util.Locale

data class GenreDetailPreference(val filter: Filter = Filter.All,
                                 val order: Order = Order.Popular) {

    enum class Filter(val value: String) {
        All(""),
        Completed("completed");

        companion object {

            fun find(value: String?): Filter {
                // Lowercases with Locale.ROOT so matching ignores case on any device locale, e.g.
                // "COMPLETED" gives Completed; null or unmatched input gives All, just as
                // Order.find falls back to Popular.
                return value?.lowercase(Locale.ROOT)?.let { filter ->
                    values().firstOrNull { it.value == filter }
                } ?: All
            }

        }
    }

    enum class Order(val value: String) {
        Popular("popular"),
        New("new");

        companion object {

            fun find(value: String?): Order {
                return value?.lowercase(Locale.ROOT)?.let { order ->
                    values().firstOrNull { it.value == order }
                } ?: Popular
            }

        }
    }

}
