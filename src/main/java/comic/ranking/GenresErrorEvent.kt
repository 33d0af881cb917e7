package comic.ranking

/**
 * Sent when the genre list failed to load (GenresErrorEmitter).
 */
internal object GenresErrorEvent : RankingEvent()
