/*
 * Wraps an optional list of string ids under collected, defaulting to null.
 */
package com.lorvarix.library.data.remote.comic.collection.model

import androidx.annotation.Keep

@Keep
data class CollectionsVisibleRequest(
        val collected :List<String>?= null
)
