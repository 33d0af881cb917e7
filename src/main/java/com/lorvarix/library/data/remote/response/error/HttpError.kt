/*
 * Models HTTP failures as a closed family of Error types, each subclass fixing its status code
 * from the HttpURLConnection constants. The companion functions act as access guards: they throw
 * Unauthorized for guests, or Forbidden for non-adult users on adult resources, and otherwise
 * return true, never false, so callers rely on the throw rather than the result.
 */
package com.lorvarix.library.data.remote.response.error

import java.net.HttpURLConnection

sealed class HttpError(val code: Int, message: String? = null, cause: Throwable? = null) : Error(message, cause) {

    data class NotModified(override val message: String? = null, override val cause: Throwable? = null) : HttpError(HttpURLConnection.HTTP_NOT_MODIFIED, message, cause)

    data class Unauthorized(override val message: String? = null, override val cause: Throwable? = null) : HttpError(HttpURLConnection.HTTP_UNAUTHORIZED, message, cause)

    data class Forbidden(override val message: String? = null, override val cause: Throwable? = null) : HttpError(HttpURLConnection.HTTP_FORBIDDEN, message, cause)

    data class NotFound(override val message: String? = null, override val cause: Throwable? = null) : HttpError(HttpURLConnection.HTTP_NOT_FOUND, message, cause)

    data class Gone(override val message: String? = null, override val cause: Throwable? = null) : HttpError(HttpURLConnection.HTTP_GONE, message, cause)

    /**
     * -1 is not an HTTP status, so the code alone separates Fail from the other cases.
     */
    data class Fail(override val message: String? = null, override val cause: Throwable? = null) : HttpError(-1, message, cause)

    companion object {
        /**
         * Guest is tested before userAdult, so a guest gets 401 even if userAdult is true; e.g.
         * resourceAdult=true, guest=false, userAdult=false throws Forbidden, while bypass=true
         * returns true.
         */
        fun throwHttpErrorForAdultResource(resourceAdult: Boolean, guest: Boolean, userAdult: Boolean, bypass: Boolean): Boolean {
            if (!bypass && resourceAdult) {
                return when {
                    guest -> throw HttpError.Unauthorized("401 Unauthorized: Authentication is required for adult resource to guest.")
                    !userAdult -> throw HttpError.Forbidden("403 Forbidden: User not having the adult authentication for a adult resource.")
                    else -> true
                }
            }

            return true
        }

        fun throwHttpErrorForUser(guest: Boolean): Boolean {
            return when {
                guest -> throw HttpError.Unauthorized("401 Unauthorized: Authentication is required to guest.")
                else -> !guest
            }
        }

        /**
         * Unlike the adult guard, this refuses guests even for non-adult resources and has no
         * bypass.
         */
        fun throwHttpErrorForUser(resourceAdult: Boolean, guest: Boolean, userAdult: Boolean): Boolean {
            return when {
                guest -> throw HttpError.Unauthorized("401 Unauthorized: Authentication is required for resource to guest.")
                resourceAdult -> if (userAdult) {
                    true
                } else {
                    throw HttpError.Forbidden("403 Forbidden: User not having the adult authentication for a adult resource.")
                }
                else -> !resourceAdult
            }
        }
    }
}
