/*
 * Declares a ranking event that holds one year string.
 */
package comic.ranking

internal data class YearShow(val year: String) : RankingEvent()
