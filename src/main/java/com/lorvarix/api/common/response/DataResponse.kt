/*
 * Gson response model that adds a typed payload, read from the "data" JSON key, to BaseResponse's
 * code and description.
 */
package com.lorvarix.api.common.response

import com.google.gson.annotations.SerializedName
import com.google.gson.annotations.Since
import com.lorvarix.library.data.remote.response.BaseResponse

@Since(2.0)
open class DataResponse<T>(code: Int, description: String, @SerializedName("data") val data: T) : BaseResponse(code, description)
