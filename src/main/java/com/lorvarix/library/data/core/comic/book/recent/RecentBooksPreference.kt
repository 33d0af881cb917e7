/*
 * Wraps one authority setting for recent books; Authority pairs each string key with an adult flag
 * that is true only for Adult.
 */
package com.lorvarix.library.data.core.comic.book.recent

data class RecentBooksPreference(
    val authority: Authority
) {
    enum class Authority(val value: String, val adult: Boolean) {
        All("all", false),
        Kid("kid", false),
        Adult("adult", true);

        companion object {
            /**
             * Matches on value, not on the constant name; null or unknown input yields All, so
             * find("teen") gives All.
             */
            fun find(value: String?) =
                value?.let { authority ->
                    values().find { it.value == authority }
                } ?: All
        }
    }
}
