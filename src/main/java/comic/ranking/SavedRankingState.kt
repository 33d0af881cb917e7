/*
 * Keeps the chosen year and genre id, both nullable strings.
 */
package comic.ranking

data class SavedRankingState(
    val year: String?,
    val genreId: String?,
) {
    override fun toString(): String = "SavedState(year=$year, genreId=$genreId)"
}
