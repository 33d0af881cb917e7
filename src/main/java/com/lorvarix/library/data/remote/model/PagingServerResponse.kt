/*
 * Holds one page of results; all four fields may be null.
 */
package com.lorvarix.library.data.remote.model

data class PagingServerResponse<T> (
    val code: Int?,
    val count: Int?,
    val data: List<T>?,
    val hasNext: Boolean?
)
