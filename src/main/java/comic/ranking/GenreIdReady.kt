/*
 * Event carrying the genre id that selectGenre chose after marking the chips.
 */
package comic.ranking

data class GenreIdReady(
    val genreId: String
) : RankingEvent()
