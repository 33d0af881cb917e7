package app.comic.episode

/** Sent when the user holds a server (signed-in) token: the viewer opens the comment dialog. */
object ServerModeEvent : NavigationAction()
