/*
 * Immutable comic entry for curated lists; the view count defaults to zero and its icon to
 * DEFAULT.
 */
package com.lorvarix.library.data.core.comic

data class CurationComic(
    val id: String,
    val alias: String,
    val title: String,
    val badges: String,
    val updatedAt: Long,
    val viewCount: Long = 0,
    val viewCountIcon: ViewCountIcon = ViewCountIcon.DEFAULT,
)
