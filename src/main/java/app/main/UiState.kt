package app.main

/**
 * A state or event the main screen's view model hands to the activity: a tab to show or
 * reselect, or a selected item.
 */
abstract class UiState
