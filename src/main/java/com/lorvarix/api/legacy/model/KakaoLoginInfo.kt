/*
 * Access token plus an expires value, both reassignable since declared var.
 */
package com.lorvarix.api.legacy.model

data class KakaoLoginInfo(var accessToken: String, var expires: Long)
