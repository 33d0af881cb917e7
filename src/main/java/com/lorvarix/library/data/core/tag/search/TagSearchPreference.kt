/*
 * Holds tag search settings: tab, locale, order and mutable lists of tag ids to include and
 * exclude.
 */
package com.lorvarix.library.data.core.tag.search

import com.lorvarix.library.core.LorvarixLocaleType
import java.util.Locale

data class TagSearchPreference(
    val tab: TagSearchTab = TagSearchTab.Normal,
    val locale: LorvarixLocaleType,
    val order: Order = Order.Accuracy,
    val includeTagIds: MutableList<Int>,
    val excludeTagIds: MutableList<Int>
) {

    enum class Order(val value: String) {

        Accuracy("relevant"),
        Popular("popular"),
        New("new");

        companion object {
            /**
             * Matches on value, not name, so "RELEVANT" gives Accuracy; null or unknown input also
             * gives Accuracy, the same as default.
             */
            fun find(value: String?): Order =
                value?.lowercase(Locale.ROOT)?.let { v -> entries.find { it.value == v } } ?: Accuracy
            val default: Order get() = Accuracy
        }

    }

}
