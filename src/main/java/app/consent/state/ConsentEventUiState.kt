/*
 * Groups content state, loading flag, optional dialog and its token into one value.
 */
package app.consent.state

data class ConsentEventUiState(
    val contentState: ContentState,
    val isLoading: Boolean,
    val dialog: ConsentEventDialog?,
    val dialogToken: Int
)
