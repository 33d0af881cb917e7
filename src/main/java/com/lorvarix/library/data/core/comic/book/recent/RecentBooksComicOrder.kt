/*
 * Sort orders for recent books, each paired with a string key.
 */
package com.lorvarix.library.data.core.comic.book.recent

enum class RecentBooksComicOrder(val value: String) {
    Recent("new_last_year"),
    Popular("popular");

    companion object {
        /**
         * Null and unknown keys both fall back to Recent, so the result is never null; for
         * example, find("popular") gives Popular.
         */
        fun find(value: String?) = value?.let { mod ->
            RecentBooksComicOrder.values().find { it.value == mod }
        } ?: RecentBooksComicOrder.Recent
    }
}
