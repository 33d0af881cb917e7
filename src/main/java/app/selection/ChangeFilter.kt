/*
 * UI event carrying the ComicFilter the list should switch to.
 */
package app.selection

import app.download.model.ComicFilter

data class ChangeFilter(val filter: ComicFilter) : UiEvent
