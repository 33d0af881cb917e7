package com.lorvarix.library.data.remote.comic.collection.model

import androidx.annotation.Keep as c_2

/**
 * The collected list defaults to null, which is distinct from an empty list.
 */
@c_2
data class CollectionsVisibleRequest(
        val collected :List<String>?= null
)
