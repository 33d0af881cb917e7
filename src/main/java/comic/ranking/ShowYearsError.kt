package comic.ranking

/**
 * Sent while the years failed to load, so the screen can show that error.
 */
object ShowYearsError : RankingEvent()
