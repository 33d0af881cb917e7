package comic.ranking

/**
 * Sent once the ranking years are in the state (RankingEventCollector).
 */
internal object YearsLoaded : RankingEvent()
