/*
 * Wraps an optional list of string ids under deleted, defaulting to null.
 */
package com.lorvarix.library.data.remote.comic.collection.model

import androidx.annotation.Keep

@Keep
data class CollectionsRemoveRequest(

        val deleted: List<String>? = null
)
