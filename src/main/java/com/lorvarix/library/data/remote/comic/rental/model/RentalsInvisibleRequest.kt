/*
 * Request body holding a nullable list of string IDs under hiddenIdList.
 */
package com.lorvarix.library.data.remote.comic.rental.model

data class RentalsInvisibleRequest(
    val hiddenIdList: List<String>? = null
)
