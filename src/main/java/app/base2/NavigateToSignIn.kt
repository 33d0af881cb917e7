package app.base2

/**
 * Home screen event: open the sign-in screen.
 * It carries no data, so every such event is the same.
 */
object NavigateToSignIn : BaseComponent()
