/*
 * Request body holding a nullable list of string IDs under deletedIdList.
 */
package com.lorvarix.library.data.remote.comic.rental.model

data class RentalsRemoveRequest(
    val deletedIdList: List<String>? = null
)
