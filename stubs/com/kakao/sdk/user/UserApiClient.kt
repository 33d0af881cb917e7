// Stand-in for the Kakao SDK, which cannot be had here: every sign-in answers that it was cancelled.
package com.kakao.sdk.user

import android.content.Context
import com.kakao.sdk.auth.model.OAuthToken
import com.kakao.sdk.common.model.AuthError
import com.kakao.sdk.common.model.AuthErrorCause

class UserApiClient private constructor() {

    fun isKakaoTalkLoginAvailable(context: Context): Boolean = false

    fun loginWithKakaoTalk(context: Context, callback: (token: OAuthToken?, error: Throwable?) -> Unit) {
        callback(null, cancelled())
    }

    fun loginWithKakaoAccount(context: Context, callback: (token: OAuthToken?, error: Throwable?) -> Unit) {
        callback(null, cancelled())
    }

    /** No session is ever opened, so logging out always succeeds. */
    fun logout(callback: (error: Throwable?) -> Unit) {
        callback(null)
    }

    private fun cancelled() = AuthError(0, AuthErrorCause.AccessDenied, "Kakao sign-in is not available in this build")

    companion object {
        @JvmStatic
        val instance: UserApiClient by lazy { UserApiClient() }
    }
}
