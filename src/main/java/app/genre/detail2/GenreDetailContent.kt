package app.genre.detail2

/**
 * The genre the user picked on the genre screen; the screen stores it to select it again later.
 */
data class GenreDetailContent(val genreId: String?)
