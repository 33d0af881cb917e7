/*
 * Wraps a Google access token for a login request.
 */
package com.lorvarix.api.legacy.model

data class GoogleLoginInfo(val accessToken: String)
