package result.state

/**
 * Update state when a recommended update is hidden because its snooze time lies in the future.
 */
object SnoozedState
