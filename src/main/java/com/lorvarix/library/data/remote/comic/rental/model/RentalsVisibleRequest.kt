/*
 * Request body holding a nullable list of string IDs under exposureIdList.
 */
package com.lorvarix.library.data.remote.comic.rental.model

data class RentalsVisibleRequest(
    val exposureIdList: List<String>? = null
)
