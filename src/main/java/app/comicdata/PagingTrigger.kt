/*
 * Groups a user id, filter and search query into one value with data-class equality.
 */
package app.comicdata

import app.download.model.ComicFilter

data class PagingTrigger(
    val userId: String,
    val filter: ComicFilter,
    val query: String,
)
