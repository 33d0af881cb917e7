/*
 * Extends the data response with a mutable flag for further pages.
 */
package com.lorvarix.api.common.response

import com.lorvarix.library.data.remote.response.DataResponse

open class PageableDataResponse<T>(code: Int, description: String, data: T, var hasNext: Boolean = false) : DataResponse<T>(code, description, data)
