package com.lorvarix.library.data.remote.response

import com.google.gson.annotations.SerializedName

/**
 * A server response: its result code and the code's description. Non-negative codes are success.
 */
open class BaseResponse(
        @SerializedName("code") val code: Int,
        @SerializedName("description") val description: String) {

    fun isSuccess(code: Int): Boolean = code >= 0
}
