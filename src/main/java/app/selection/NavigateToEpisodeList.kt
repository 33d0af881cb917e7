/*
 * Navigation effect with the comic's alias, id, title, artist keys and flags; genreId may be null.
 */
package app.selection

data class NavigateToEpisodeList(
    val comicAlias: String,
    val comicId: Long,
    val comicTitle: String,
    val genreId: String?,
    val artistKeys: List<String>,
    val isAdult: Boolean,
    val isRevised: Boolean,
) : NavigationEffect
