package app.genres

/**
 * Sent when the genre bar has its genres, after they are stored.
 */
object GenresReady : GenreEvent()
