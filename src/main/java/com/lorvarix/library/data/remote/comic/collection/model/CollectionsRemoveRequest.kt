package com.lorvarix.library.data.remote.comic.collection.model

import androidx.annotation.Keep as c_2

/**
 * The deleted list defaults to null, which is distinct from an empty list.
 */
@c_2
data class CollectionsRemoveRequest(

        val deleted: List<String>? = null
)
