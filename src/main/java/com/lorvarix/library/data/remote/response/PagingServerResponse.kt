/*
 * Carries one page of list results plus paging details, each nullable and null by default,
 * alongside the base code and description.
 */
package com.lorvarix.library.data.remote.response

open class PagingServerResponse<T>(code: Int, description: String, val data: List<T>? = null,
                                   val page: Int? = null, val hasNext: Boolean? = null,
                                   val count: Int? = null, val totalCount: Int? = null): BaseResponse(code, description)
