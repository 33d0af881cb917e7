/*
 * Event carrying a genre id, sent by changeGenre in RankingViewModel.
 */
package comic.ranking

data class GenreIdChange(
    val genreId: String
) : RankingEvent()
