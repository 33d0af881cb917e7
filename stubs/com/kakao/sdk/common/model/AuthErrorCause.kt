// Stand-in for the Kakao SDK, which cannot be had here: every sign-in answers that it was cancelled.
package com.kakao.sdk.common.model

enum class AuthErrorCause {
    AccessDenied,
    Unknown,
}
