/*
 * An immutable pair of an optional genre id and an optional filter flag.
 */
package app.booklist

data class SavedState(
    val genreId: String?,
    val filter: Boolean?
)
