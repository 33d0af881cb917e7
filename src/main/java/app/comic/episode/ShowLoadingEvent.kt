package app.comic.episode

/** Sent while the comments are still loading: the viewer says so in a snackbar. */
object ShowLoadingEvent : NavigationAction()
