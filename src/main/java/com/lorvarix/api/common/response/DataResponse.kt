package com.lorvarix.api.common.response

import com.google.gson.annotations.SerializedName as b_2
import com.google.gson.annotations.Since as c_2
import com.lorvarix.library.data.remote.response.BaseResponse

/**
 * Adds a typed payload, tagged with the name "data", to the code and description held by
 * BaseResponse.
 */
@c_2(2.0)
open class DataResponse<T>(code: Int, description: String, @b_2("data") val data: T) : BaseResponse(code, description)
