/*
 * Event carrying the comic that openComic sends to the screen.
 */
package comic.ranking

import com.lorvarix.library.data.core.comic.Comic

data class ComicSelect(
    val comic: Comic
) : RankingEvent()
