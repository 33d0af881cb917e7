package comic.ranking

/**
 * Sent once the ranking genres are in the state (RankingEventCollector); only for a non-empty list.
 */
internal object GenresLoaded : RankingEvent()
