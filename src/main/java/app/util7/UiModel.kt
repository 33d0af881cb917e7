/*
 * Immutable snapshot of a screen's load state, tags, preference, refresh flag and error.
 */
package app.util7

data class UiModel(val state: LoadState2?, val tags: Any? = null, val preference: Any? = null, val refresh: Boolean?, val error: Throwable?)
