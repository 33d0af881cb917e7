/*
 * Holds an API token marked as client or user, and gives it out with a "Bearer " prefix.
 */
package com.lorvarix.api.common.model

class AuthToken(
        val type: Type,
        token: String
) {
    val rawToken = token
    /**
     * The getter adds "Bearer " on each read, so a stored "abc" reads as "Bearer abc"; rawToken
     * keeps the plain value.
     */
    var token: String = token
        get() = "Bearer $field"


    val isUser = type == Type.USER
    val isClient = type == Type.CLIENT
    /**
     * This is set once, through the getter, so it has the prefix and does not change if token is
     * set later.
     */
    val userToken: String? = if (isUser) this.token else null
    val notificationToken = "Basic YOUR_NOTIFICATION_CREDENTIALS"

    companion object {
        fun client(token: String) = AuthToken(Type.CLIENT, token)
        fun user(token: String) = AuthToken(Type.USER, token)
    }

    enum class Type {
        CLIENT,
        USER
    }
}
