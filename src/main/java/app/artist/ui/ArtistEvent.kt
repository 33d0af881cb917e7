package app.artist.ui

/**
 * Base of the one-shot events the artist screen's view model sends on eventFlow.
 */
abstract class ArtistEvent
