package result.state

/**
 * Update state when an update is available and recommended, and no snooze hides it.
 */
object RecommendedUpdateState
