/*
 * Declares the ranking event that carries a year string.
 */
package comic.ranking

internal data class YearChange(val year: String) : RankingEvent()
