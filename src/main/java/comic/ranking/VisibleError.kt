package comic.ranking

/**
 * Sent when the ranking screen stops, so that an error can be shown.
 */
object VisibleError : Effect()
