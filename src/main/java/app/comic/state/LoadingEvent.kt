package app.comic.state

/**
 * Sent when a refresh starts.
 */
object LoadingEvent : ArtistEvent()
