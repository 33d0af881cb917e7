/*
 * A genre event that carries a genre id as its only value.
 */
package app.genres

data class GenreIdReady(
    val genreId: String
) : GenreEvent()
