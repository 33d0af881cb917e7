package episode.state

/** Asks the activity to show the notice a client user sees before an offerwall opens. */
object ShowClientOfferwallNotice : ActivityEntryPoint
