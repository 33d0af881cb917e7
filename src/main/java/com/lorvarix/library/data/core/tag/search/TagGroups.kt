/*
 * Splits tag groups into two lists, general and bl.
 */
package com.lorvarix.library.data.core.tag.search

data class TagGroups(
    val general: List<TagGroup>,
    val bl: List<TagGroup>
)
