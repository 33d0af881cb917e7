package app.base2

/**
 * Home screen event: show the snackbar that asks the user to sign in.
 * It carries no data, so every such event is the same.
 */
object ShowSnackbar : BaseComponent()
