/*
 * Carries the comma-joined genre list; toString labels it Genres.
 */
package app.http.headers

internal data class GenresHeader(val genres: String) : Header("X-LZ-Genres", genres) {
    override fun toString(): String = "Genres(genres=$genres)"
}
