/*
 * Models request credentials as a sealed choice between a user's access and refresh token pair and
 * a credential-less ClientToken. The token property yields the Authorization header value, which
 * UserToken overrides to "Bearer " plus its access token. UserToken can also inspect that access
 * token as a JWT, checking its three-part shape and reading the payload's exp and refreshThreshold
 * claims to decide whether a refresh is due.
 */
package com.lorvarix.library.data.core

import java.util.Base64
import java.util.regex.Pattern
import org.json.JSONObject

sealed class AuthToken {

    data class UserToken(
        private val accessToken: String,
        val refreshToken: String,
    ) : AuthToken() {

        /**
         * Returns false only when the payload holds both exp and refreshThreshold and now plus
         * refreshThreshold, in seconds, is at most exp; a token without three parts, a decode or
         * JSON error, or a missing claim all yield true. Example: exp 1000, refreshThreshold 300
         * and now 600 give 900, so false; now 800 gives 1100, so true.
         */
        fun checkRefreshThreshold() : Boolean {
            try{
                val parts = rawToken.split(".")
                if (parts.size == 3) {
                    val payload = parts[1]
                    // Restores the "=" padding that base64url drops, e.g. a 22-character payload
                    // gets "==".
                    val adjusted = when (payload.length % 4) {
                        0 -> payload
                        1 -> "$payload==="
                        2 -> "$payload=="
                        else -> "$payload="
                    }
                    val json = kotlin.text.String(Base64.getUrlDecoder().decode(adjusted))
                    val jsonObject = JSONObject(json)
                    if (jsonObject.has("exp") && jsonObject.has("refreshThreshold")) {
                        val exp = jsonObject.getLong("exp")
                        val refresh = jsonObject.getLong("refreshThreshold")
                        val current = System.currentTimeMillis() / 1000
                        val min = current + refresh
                        if (min <= exp) {
                            return false
                        }
                    }
                }
            }catch ( e : Exception) {
                e.printStackTrace()
            }
            return true
        }

        val rawToken: String = accessToken

        override val token: String
            get() = "Bearer $accessToken"

        /**
         * Checks structure only: three dot-separated parts in the unpadded base64url alphabet,
         * with the first two decoding to text wrapped in braces; the third is never decoded, and
         * any exception yields false.
         */
        fun isAccessTokenJwt(): Boolean {
            val parts: List<String> = if (accessToken.isEmpty()) {
                emptyList()
            } else {
                accessToken.split(".")
            }

            if (parts.size != 3) {
                return false
            }

            return try {
                for ((idx, part) in parts.withIndex()) {
                    // Checking if part is base64
                    if (!Pattern.compile("^[A-Za-z0-9_-]+$").matcher(part).matches()) {
                        return false
                    }
                    if (idx <= 1) {
                        // Try to decode part
                        val withoutPadding = part.replace("-", "+").replace("_", "/")
                        val padding =
                            when (withoutPadding.length % 4) {
                                0 -> ""
                                2 -> "=="
                                3 -> "="
                                else -> return false
                            }
                        val decodedPartByTrimmedPartAndPadding = String(
                            Base64.getDecoder().decode(withoutPadding + padding),
                            Charsets.UTF_8
                        )

                        val s = decodedPartByTrimmedPartAndPadding.trim()
                        if (!s.startsWith("{") || !s.endsWith("}")) {
                            return false
                        }
                    }
                }
                true
            } catch (e: Exception) {
                false
            }
        }

    }

    data object ClientToken : AuthToken()


    /**
     * The Authorization header value. A ClientToken carries no credentials, so it sends an empty
     * one, as the callers' `userTokenOrNull?.token ?: ""` do.
     */
    open val token: String
        get() = ""

    val isClient: Boolean
        get() = this is ClientToken

    val isUser: Boolean
        get() = this is UserToken

    val userTokenOrNull: UserToken?
        get() = this as? UserToken

    companion object {
        fun client(): ClientToken = ClientToken
        const val NOTIFICATION_TOKEN = "Basic <NOTIFICATION_CREDENTIALS>"
        fun user(accessToken: String, refreshToken: String): UserToken = UserToken(accessToken, refreshToken)
    }
}
