package app.selection

/**
 * Effect that opens sign-in from the downloads list.
 */
object SignInEvent : NavigationEffect
