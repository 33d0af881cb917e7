/*
 * Request body for removing recents in bulk, holding content ids that default to a null list.
 */
package com.lorvarix.library.data.remote.comic.recents.model

data class RecentsRemoveRequest(
        val contentIds: List<String>? = null
)
