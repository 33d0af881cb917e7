/*
 * Holds an ID token, an access token and an expiry value, all mutable.
 */
package com.lorvarix.api.legacy.model

data class LineLoginInfo(var idToken: String,
                         var accessToken: String,
                         var expires: Long)
