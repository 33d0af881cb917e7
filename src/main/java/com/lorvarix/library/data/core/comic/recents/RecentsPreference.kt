/*
 * Pairs a recents filter with a sort order, each parsed from a stored string value.
 */
package com.lorvarix.library.data.core.comic.recents

data class RecentsPreference(
        val filter: Filter,
        val order: Order
) {
    enum class Filter(val value: String) {
        All("all"),
        Free("dailyfree");

        companion object {
            /**
             * Null or unmatched strings yield All.
             */
            fun find(value: String?) = values().firstOrNull { it.value == value } ?: All
        }
    }

    enum class Order(val value: String) {
        History("viewedAt"),
        Updates("updatedAt"),
        Title("title");

        companion object {
            /**
             * Falls back to History, whose value is viewedAt, when nothing matches.
             */
            fun find(value: String?) = values().firstOrNull { it.value == value } ?: History
        }
    }
}
