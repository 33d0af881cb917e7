/*
 * Wraps a remote reply made of an optional code, a message and an optional payload, and derives
 * from them a Status and, for anything but success, a LorvarixRemoteError. Both derived values are
 * computed lazily on first read and cached afterwards.
 */
package com.lorvarix.api.common.response.dondog

import com.lorvarix.core.error.LorvarixRemoteError
import com.lorvarix.core.error.LorvarixError

data class DonDogDataResponse<T: Any>(
        val code: String? = null,
        val message: String = "",
        val data: T? = null) {

    enum class Status(val value: Int) {
        Unknown(-1),
        Success(200),
        NoContent(204),
        BadRequest(400),
        Unauthorized(401),
        InternalServerError(500),
        BadGateway(502)
    }

    /**
     * A null code means no error was reported, so the payload decides: present gives Success,
     * absent gives NoContent. Any unlisted code maps to Unknown (-1).
     */
    val status : Status by lazy {
        when (this@DonDogDataResponse.code) {
            null -> when (this@DonDogDataResponse.data) {
                null -> Status.NoContent
                else -> Status.Success
            }
            "unauthorized" -> Status.Unauthorized
            "bad_request" -> Status.BadRequest
            "internal_server_error" -> Status.InternalServerError
            "bad_gateway" -> Status.BadGateway
            else -> Status.Unknown
        }
    }

    /**
     * Every status except Success yields an error, NoContent included; e.g. code "bad_request"
     * with message "x" gives LorvarixRemoteError(400, "[400] x").
     */
    val error : LorvarixError? by lazy {
        when (status) {
            Status.Success -> null
            else -> LorvarixRemoteError(status.value, "[${status.value}] $message")
        }
    }

}
