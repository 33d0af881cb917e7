package com.lorvarix.library.data.home

import com.lorvarix.library.data.core.comic.Comic

/**
 * A recommended tag on home with the comics filed under it.
 */
data class HomeTag(
    val id: Long?,
    val title: String?,
    val comics: List<Comic>
)
