/*
 * Mutable holder for an access token and its expires value.
 */
package com.lorvarix.api.common.model.yahoo

data class YahooLoginInfo (
    var accessToken : String,
    var expires : Long
)
