package app.comic.episode

/** Sent when the user holds only a client token: the viewer starts sign-in. */
object ClientModeEvent : NavigationAction()
