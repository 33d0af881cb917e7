/*
 * Maps a tag search tab's string value to its entry, falling back to Normal for unknown or null
 * input.
 */
package com.lorvarix.library.data.core.tag.search

enum class TagSearchTab(val value: String) {

    Normal("general"),
    Bl("bl");

    companion object {
        val default = Normal

        fun find(value: String?): TagSearchTab =
            entries.find { it.value == value } ?: default
    }
}
