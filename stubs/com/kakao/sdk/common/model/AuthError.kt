// Stand-in for the Kakao SDK, which cannot be had here: every sign-in answers that it was cancelled.
package com.kakao.sdk.common.model

class AuthError(
    val statusCode: Int,
    val reason: AuthErrorCause,
    message: String?,
) : RuntimeException(message)
