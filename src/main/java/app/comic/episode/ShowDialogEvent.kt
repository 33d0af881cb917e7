package app.comic.episode

/** Sent when there is no comment to show: the viewer resets its state and says so. */
object ShowDialogEvent : NavigationAction()
