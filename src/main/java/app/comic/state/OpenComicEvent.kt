package app.comic.state

import com.lorvarix.library.data.core.comic.Comic

/**
 * A comic's action button was pressed.
 */
data class OpenComicEvent(val comic: Comic) : ArtistEvent()
