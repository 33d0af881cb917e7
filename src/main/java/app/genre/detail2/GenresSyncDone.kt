package app.genre.detail2

/**
 * Sent once the synced genres are stored in the state.
 */
object GenresSyncDone : GenreBase()
