package app.genre.detail2

/**
 * Asks the screen to sync the genres again for the current launch.
 */
object ComicLaunchRequest : GenreBase()
