/*
 * A GenreBase event that carries the Comic it was created with.
 */
package app.genre.detail2

import com.lorvarix.library.data.core.comic.Comic

data class ComicSelect(val comic: Comic) : GenreBase()
