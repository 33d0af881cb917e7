package app.base2

/**
 * Base of the click events the home screen's view model sends to the fragment.
 */
abstract class ClickEvent
