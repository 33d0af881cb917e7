/*
 * Lists the explore menu entries, each with its key, an adult flag and a banner name, and looks
 * entries up by key or by position.
 */
package com.lorvarix.library.data.core.explore

enum class ExploreMenu(
    val value: String,
    val adult: Boolean,
    val banner: String,
) {
    Bl(value = "bl", adult = false, banner = "explore_bl"),
    Nsfw(value = "nsfw", adult = true, banner = "explore_nsfw"),
    Book(value = "book", adult = false, banner = "explore_book"),
    Sale(value = "sale", adult = false, banner = "explore_sale"),
    GenrePlus(value = "genreplus", adult = false, banner = "genreplus"),
    Ranking(value = "ranking", adult = false, banner = "ranking"),
    Snack(value = "snack", adult = false, banner = "snack");

    companion object {
        fun find(value: String?) : ExploreMenu? {
            // Trims surrounding spaces but keeps case, so " nsfw " finds Nsfw while "NSFW" returns
            // null; null input also returns null.
            return value?.run { trim().toString() }?.let { each ->
                ExploreMenu.values().find { it.value == each }
            }
        }

        /**
         * Returns null when the ordinal is out of range, for example 7 or -1; reordering the
         * entries above changes which entry each number maps to.
         */
        fun find(ordinal: Int): ExploreMenu? {
            return ExploreMenu.values().find { it.ordinal == ordinal }
        }
    }
}
