// Stand-in for the Naver login SDK, which cannot be had here: every sign-in answers that it failed.
package com.navercorp.nid

import android.content.Context
import com.navercorp.nid.oauth.NidOAuthErrorCode
import com.navercorp.nid.oauth.OAuthLoginCallback

object NaverIdLoginSDK {
    private const val UNAVAILABLE = "Naver sign-in is not available in this build"

    // Callers read these both as properties and through their getters.
    @get:JvmName("accessTokenValue")
    val accessToken: String? get() = null

    @get:JvmName("expiresAtValue")
    val expiresAt: Long get() = 0L

    var lastErrorCode: NidOAuthErrorCode = NidOAuthErrorCode.NONE
        private set

    var lastErrorDescription: String? = null
        private set

    fun getAccessToken(): String? = accessToken

    fun getExpiresAt(): Long = expiresAt

    fun initialize(context: Context, clientId: String, clientSecret: String, clientName: String) {}

    // No one is ever signed in through this stand-in, so there is no session to end.
    fun logout() {}

    fun authenticate(context: Context, callback: OAuthLoginCallback) {
        lastErrorCode = NidOAuthErrorCode.CLIENT_USER_CANCEL
        lastErrorDescription = UNAVAILABLE
        callback.onFailure(-1, UNAVAILABLE)
    }
}
