package app.genre.detail2

/**
 * Asks the screen to reload its page and sync the genres again.
 */
object ActivityLogRecord : GenreBase()
