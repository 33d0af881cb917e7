/*
 * Holds the episode list sort order, which is ascending unless set otherwise.
 */
package com.lorvarix.library.data.core.comic.episodes

data class ComicEpisodesPreference(
    val order: Order = Order.Ascending,
) {
    enum class Order(val value: String) {
        Ascending("ascending"),
        Descending("descending");

        companion object {
            /**
             * Null or unknown strings fall back to Ascending, matching the default.
             */
            fun find(value: String?): Order = entries.find { it.value == value } ?: Ascending

        }
    }
}
