/*
 * Holds the inputs for a comic episode permission check; permission and episodeTitle are var, so
 * they can be set after the object is built.
 */
package app.comic.permission

import com.lorvarix.library.data.core.comic.ComicReferer
import com.lorvarix.library.data.core.comic.episode.ComicEpisodePermission

data class ComicEpisodePermissionParameter(
    val comicAlias: String,
    val episodeAlias: String? = null,
    val lorvarixPass: Boolean = false,
    val referer: ComicReferer?,
    var permission: ComicEpisodePermission? = null,
    val selectedEpisodeIds: List<Long>? = null,
    var episodeTitle: String? = null,
)
