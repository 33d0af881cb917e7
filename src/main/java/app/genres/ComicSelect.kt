/*
 * A genre event carrying the comic that was picked.
 */
package app.genres

import com.lorvarix.library.data.core.comic.Comic

data class ComicSelect(
    val comic: Comic
) : GenreEvent()
