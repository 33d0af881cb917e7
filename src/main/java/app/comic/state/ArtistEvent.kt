package app.comic.state

/**
 * One-shot events of the artist comics screen; IxvaFenViewModel emits them and the screen's event
 * collector handles each kind.
 */
sealed class ArtistEvent
