/*
 * Holds a tag detail view's filter and order, parsed from strings case-insensitively with defaults
 * All and Popular.
 */
package com.lorvarix.library.data.core.tag

import java.util.Locale

data class TagDetailPreference(
    val filter: Filter = Filter.All,
    val order: Order = Order.Popular
) {

    enum class Filter(val value: String) {

        All(""),
        Completed("completed");

        companion object {
            fun find(value: String?): Filter =
                value?.lowercase(Locale.ROOT)?.let { v -> entries.find { it.value == v } } ?: All
        }

    }

    enum class Order(val value: String) {

        Popular("popular"),
        New("new");

        companion object {
            /**
             * Lowercases with Locale.ROOT so "NEW" matches New in any device locale; null or
             * unknown input gives Popular.
             */
            fun find(value: String?): Order =
                value?.lowercase(Locale.ROOT)?.let { v -> entries.find { it.value == v } } ?: Popular
        }

    }

}
