package comic.ranking

/**
 * Sent when the ranking load ended in Error (ErrorEmitter).
 */
internal object ErrorEvent : RankingEvent()
