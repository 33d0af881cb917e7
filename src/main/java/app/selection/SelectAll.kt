/*
 * UI event carrying the ids of all loaded comics to select.
 */
package app.selection

data class SelectAll(val loadedComicIds: Set<Long>) : UiEvent
