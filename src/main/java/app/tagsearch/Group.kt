/*
 * Names a category and holds the tag filters listed under it.
 */
package app.tagsearch

data class Group(val category: String, val filters: List<Filter>)
