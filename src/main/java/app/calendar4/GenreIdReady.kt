/*
 * UI event that carries a genre id as a plain String.
 */
package app.calendar4

data class GenreIdReady(val genreId: String): ComicUiEvent()
