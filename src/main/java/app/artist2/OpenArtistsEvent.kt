package app.artist2

/**
 * Sent by ArtistsViewModel.retry(): the screen opens the artist list again.
 */
object OpenArtistsEvent : ArtistEvent()
