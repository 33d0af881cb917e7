package app.comic.state

import com.lorvarix.library.data.core.comic.Comic

/**
 * Opens the comic's episode list, like DownloadComicEvent.
 */
data class ComicEpisodesEvent(val comic: Comic) : ArtistEvent()
