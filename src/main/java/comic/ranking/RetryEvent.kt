package comic.ranking

/**
 * Asks the ranking screen to retry its load (ReloadEmitter); the UI state is left as it is.
 */
internal object RetryEvent : RankingEvent()
