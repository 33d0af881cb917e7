/*
 * Models HTTP-style authorization failures as throwable errors that carry a status code, and
 * offers checks that either throw one of them or return true. Each check tests guest status before
 * the adult check, so a guest gets 401 before any 403 can arise.
 */
package com.lorvarix.library.core.error

/**
 * Extends Error rather than Exception, so a catch of Exception does not intercept these.
 */
sealed class HttpError(
    val code: Int,
    message: String? = null,
    cause: Throwable? = null,
) : Error(message, cause) {

    data class Unauthorized(
        override val message: String? = null,
        override val cause: Throwable? = null,
    ) : HttpError(401, message, cause)

    data class Forbidden(
        override val message: String? = null,
        override val cause: Throwable? = null,
    ) : HttpError(403, message, cause)

    companion object {

        fun throwHttpErrorForUser(isGuest: Boolean): Boolean {
            if (isGuest) {
                throw Unauthorized("401 Unauthorized: Authentication is required to guest.")
            }
            return true
        }

        /**
         * Unlike the bypassable check below, this rejects a guest even for a non-adult resource.
         */
        fun throwHttpErrorForUser(
            isAdultResource: Boolean,
            isGuest: Boolean,
            isAdultUser: Boolean,
        ): Boolean {
            if (isGuest) {
                throw Unauthorized("401 Unauthorized: Authentication is required for resource to guest.")
            }
            if (isAdultResource && !isAdultUser) {
                throw Forbidden("403 Forbidden: User not having the adult authentication for a adult resource.")
            }
            return true
        }

        fun throwHttpErrorForAdultResource(
            isAdultResource: Boolean,
            isGuest: Boolean,
            isAdultUser: Boolean,
            isBypass: Boolean,
        ): Boolean {
            // A bypass skips every check. Without a bypass, a non-adult resource with a guest
            // still returns true.
            if (!isBypass) {
                if (isAdultResource) {
                    if (isGuest) {
                        throw Unauthorized("401 Unauthorized: Authentication is required for adult resource to guest.")
                    }
                    if (!isAdultUser) {
                        throw Forbidden("403 Forbidden: User not having the adult authentication for a adult resource.")
                    }
                }
            }
            return true
        }
    }
}
