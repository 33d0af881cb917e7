/*
 * A GenreBase event that carries a non-null genre id string.
 */
package app.genre.detail2

data class GenreIdReady(val genreId: String) : GenreBase()
