/*
 * Immutable screen snapshot of filter, query, edit mode, selected ids, total count and logout
 * flag.
 */
package app.selection

import app.download.model.ComicFilter

data class DownloadsUiState(
    val filter: ComicFilter,
    val searchQuery: String,
    val isEditMode: Boolean,
    val selectedIds: Set<Long>,
    val totalCount: Int,
    val isLoggedOut: Boolean,
)
