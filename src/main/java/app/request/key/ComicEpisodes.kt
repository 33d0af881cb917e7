/*
 * Screen key for an episode list, with comic used as both id and alias.
 */
package app.request.key

data class ComicEpisodes(val comic: String) : Screen(
    "episodes>$comic",
    "에피소드목록>$comic",
    "comicId=${comic}&comicAlias=${comic}"
)
