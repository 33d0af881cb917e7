/*
 * Pairs a title string with an OriginalFilter, and as a data class it compares and copies by both.
 */
package app.original.list

import app.original.OriginalFilter

data class OriginalFilterModel(
    val title: String,
    val data: OriginalFilter,
)
