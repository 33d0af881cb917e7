/*
 * Pairs a tag with whether it matched a comic.
 */
package com.lorvarix.library.data.core.tag.search

import com.lorvarix.library.data.core.tag.Tag

data class TagSearchComicMatch(
    val tag: Tag,
    val match: Boolean
)
