/*
 * Screen key for the viewer; ComicEpisode("a", "b") yields "viewer>a>b" and uses each value as
 * both alias and id.
 */
package app.request.key

data class ComicEpisode(
    val comic: String,
    val episode: String
) : Screen(
    "viewer>${comic}>${episode}",
    "뷰어>$comic>$episode",
    "comicAlias=${comic}&episodeAlias=${episode}&comicId=${comic}&episodeId=${episode}"
)
