package appbar

/**
 * What an app bar shows; isChecked is the state of the adult content toggle.
 */
data class AppbarState(val isChecked: Boolean)
