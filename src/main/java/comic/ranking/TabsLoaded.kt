package comic.ranking

/**
 * Sent once the tab list is in the state (TabsInitializer).
 */
internal object TabsLoaded : RankingEvent()
