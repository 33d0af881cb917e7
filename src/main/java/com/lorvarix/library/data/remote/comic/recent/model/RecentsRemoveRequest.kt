/*
 * Request body of content ids; built with no argument, contentIds stays null.
 */
package com.lorvarix.library.data.remote.comic.recent.model

data class RecentsRemoveRequest(
        val contentIds: List<String>? = null
)
