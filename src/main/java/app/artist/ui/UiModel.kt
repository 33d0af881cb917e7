/*
 * Snapshot of screen state; each field is null until first set.
 */
package app.artist.ui

data class UiModel(
    val state: LoadState2?,
    val refresh: Boolean?,
    val error : Throwable?
)
