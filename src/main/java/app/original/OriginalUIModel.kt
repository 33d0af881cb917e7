/*
 * Immutable holder of display values for one original; only imageUrl is nullable, and data-class
 * equality compares every field.
 */
package app.original

import com.lorvarix.library.data.core.comic.ViewCountIcon

data class OriginalUIModel(
    val id: String,
    val alias: String,
    val imageUrl: String?,
    val title: String,
    val badges: String,
    val artists: String,
    val genre: String,
    val schedule: String,
    val updatedAt: Long,
    val viewCount: Long,
    val viewCountIcon: ViewCountIcon
)
