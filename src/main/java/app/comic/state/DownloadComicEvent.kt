package app.comic.state

import com.lorvarix.library.data.core.comic.Comic

/**
 * A comic's episode list was asked for; the screen opens it.
 */
data class DownloadComicEvent(val comic: Comic) : ArtistEvent()
