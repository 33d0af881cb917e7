package app.comic.state

import com.lorvarix.library.data.core.comic.Comic

/**
 * A comic was chosen to read; the screen opens its first episode.
 */
data class SelectComicEvent(val comic: Comic) : ArtistEvent()
