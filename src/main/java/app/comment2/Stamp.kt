/*
 * Each stamp records comic alias, episode alias, page index and enterRatio, all defaulted.
 */
package app.comment2

import kotlinx.serialization.Serializable

@Serializable
data class Stamp(	val comicAlias: String = "",
    val episodeAlias: String = "",
    val pageIndex: Long = 0,
    val enterRatio: Float = 0f)
