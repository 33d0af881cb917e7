/*
 * An event emitted by setQuery after the state already holds the new genre id.
 */
package app.genre.detail2

data class GenreIdChange(val genreId: String) : GenreBase()
