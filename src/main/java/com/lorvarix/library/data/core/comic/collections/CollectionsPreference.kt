/*
 * Pairs a collections filter with a sort order, rebuilds each from a stored string with a default
 * fallback, and can reset a Novels filter to Comics.
 */
package com.lorvarix.library.data.core.comic.collections

import androidx.annotation.CheckResult

data class CollectionsPreference(val filter: Filter, val order: Order) {

    enum class Filter(val value: String) {
        Comics("comic"),
        Novels("novel"),
        Invisibles("hidden");

        companion object {
            /**
             * Unmatched or empty strings yield Comics, so find("manga") returns Comics.
             */
            fun find(value: String): Filter = values().find { it.value == value } ?: Comics
        }
    }

    enum class Order(val value: String) {
        History("viewedAt"),
        Updates("updatedAt"),
        Title("title"),
        Purchased("rate");

        companion object {
            /**
             * Any unmatched string yields History.
             */
            fun find(value: String): Order = values().find { it.value == value } ?: History
        }
    }

    @CheckResult
    fun fixForNovel(preferenceFilterForNovel: Boolean?): CollectionsPreference {
        return when (filter) {
            Filter.Novels -> {
                // Null counts as not enabled, so null or false turns Novels into Comics while
                // keeping the same order.
                if (preferenceFilterForNovel == true) this
                else CollectionsPreference(Filter.Comics, order)
            }
            else -> this
        }
    }
}
