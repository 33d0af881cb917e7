package app.genre

/**
 * The genre a screen shows; a null genreId stands for all genres.
 */
data class GenreAction(val genreId: String?)
