package app.genre.detail2

/**
 * Sent when the preference sheet asks for its preference to be loaded again.
 */
object Refresh : GenreBase()
