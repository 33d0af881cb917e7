/*
 * UI event carrying the search query text as entered.
 */
package app.selection

data class Search(val query: String) : UiEvent
