package app.genre.detail2

/**
 * Sent when the genre comic list is refreshed; the screen shows loading until the list reloads.
 */
object GenresRefreshed : GenreBase()
