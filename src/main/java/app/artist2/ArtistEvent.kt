package app.artist2

/**
 * Base of the one-shot events ArtistsViewModel sends on events.
 */
abstract class ArtistEvent
