package app.comic.episode

/**
 * One-shot action of the episode viewer, sent from its view model to the viewer fragment, which
 * turns each kind into its UI effect (dialog, sign-in, snackbar, comment list, scroll position).
 */
abstract class NavigationAction
