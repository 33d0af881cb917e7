/*
 * Wraps an optional list of string ids under hidden, defaulting to null.
 */
package com.lorvarix.library.data.remote.comic.collection.model

import androidx.annotation.Keep

@Keep
data class CollectionsInvisibleRequest(
        val hidden: List<String>? = null
)
