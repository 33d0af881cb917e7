package app.compose.ui

import appbar.AppBarType

/**
 * Equality comes from title alone, so equal titles give equal instances.
 */
data class BackTitle(val title: String) : AppBarType()
