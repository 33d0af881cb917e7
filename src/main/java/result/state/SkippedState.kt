package result.state

/**
 * Update state when the user skipped the recommended update.
 */
object SkippedState
