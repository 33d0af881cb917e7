package episode.state

/** Asks the activity to go back. */
object NavigateBack : ActivityEntryPoint
