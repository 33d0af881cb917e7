/*
 * Holds one result page with its code, count, items and next-page flag.
 */
package com.lorvarix.library.core.paging

data class PagingResponse<T>(
    val code: Int,
    val count: Int,
    val data: List<T> = emptyList(),
    val hasNext: Boolean = false,
)
