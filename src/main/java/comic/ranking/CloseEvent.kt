package comic.ranking

/**
 * Asks the ranking screen to close (CloseEmitter); the UI state is left as it is.
 */
internal object CloseEvent : RankingEvent()
