/*
 * A page of results: code, count, items (default empty) and hasNext (default false).
 */
package com.lorvarix.library.data.core

public data class PagingResponse<T>(
    val code: Int,
    val count: Int,
    val data: List<T> = emptyList(),
    val hasNext: Boolean = false,
)
