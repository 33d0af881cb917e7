package result.state

/**
 * Update state when no update needs to be shown.
 */
object UpToDateState
