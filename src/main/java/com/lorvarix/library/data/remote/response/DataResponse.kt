package com.lorvarix.library.data.remote.response

import com.google.gson.annotations.SerializedName
import com.google.gson.annotations.Since

/**
 * A server response which have data field.
 */
@Since(2.0)
open class DataResponse<T> (
        code: Int,
        description: String,
        @SerializedName("data")  val data: T): BaseResponse(code, description)
