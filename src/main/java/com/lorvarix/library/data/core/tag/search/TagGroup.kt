/*
 * Holds one category of tags, flagged as exclude or not, with include as the default.
 */
package com.lorvarix.library.data.core.tag.search

import com.lorvarix.library.data.core.tag.Tag

data class TagGroup(
    val category: String,
    val exclude: Boolean = false,
    val tags: List<Tag>
)
