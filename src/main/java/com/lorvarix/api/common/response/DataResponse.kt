package com.lorvarix.api.common.response

import lc.b_2
import lc.c_2

/**
 * Adds a typed payload, tagged with the name "data", to the code and description held by
 * BaseResponse.
 */
@c_2(2.0)
open class DataResponse<T>(code: Int, description: String, @b_2("data") val data: T) : BaseResponse(code, description)
