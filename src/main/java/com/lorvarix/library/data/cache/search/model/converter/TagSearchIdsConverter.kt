/*
 * Parses comma-separated integer text into a list of Ints.
 */
package com.lorvarix.library.data.cache.search.model.converter

object TagSearchIdsConverter {
    @JvmStatic
    fun parseTagIds(tagIdsString: String): List<Int> {
        // Splitting empty text would yield one empty piece, which toInt rejects.
        if (tagIdsString.isEmpty()) {
            return emptyList()
        }
        return tagIdsString.split(",").map { it.toInt() }
    }
}
