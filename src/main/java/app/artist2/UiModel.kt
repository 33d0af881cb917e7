/*
 * One screen snapshot, where each field is null until set.
 */
package app.artist2

data class UiModel(val state: LoadState2?, val refresh: Boolean?, val error: Throwable?)
