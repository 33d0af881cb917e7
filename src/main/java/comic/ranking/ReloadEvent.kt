package comic.ranking

/**
 * Asks the ranking screen to reload from the start (ResetEmitter); the UI state is left as it is.
 */
internal object ReloadEvent : RankingEvent()
