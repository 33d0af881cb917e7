package app.selection

/**
 * Marker of the one-shot effects the downloads view model sends back to its screen.
 */
interface NavigationEffect
