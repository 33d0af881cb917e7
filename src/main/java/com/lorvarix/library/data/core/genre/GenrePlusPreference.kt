/*
 * Holds the genre list's filter and sort order, and turns stored strings back into them; each
 * nested enum's find falls back to a default instead of failing on unmatched input.
 */
package com.lorvarix.library.data.core.genre

data class GenrePlusPreference(
    val filter: Filter,
    val order: Order
) {
    enum class Filter(val value: String) {
        All(""),
        Completed("completed");

        companion object {
            fun find(value: String?): Filter {
                // Null or unmatched values yield All.
                return entries.find { it.value == value } ?: All
            }
        }
    }

    enum class Order(val value: String) {
        Popular("popular"),
        New("new");

        companion object {
            fun find(value: String?): Order {
                // Null or unmatched values yield Popular.
                return entries.find { it.value == value } ?: Popular
            }
        }
    }
}
