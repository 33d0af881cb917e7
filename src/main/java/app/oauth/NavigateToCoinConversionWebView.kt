/*
 * OAuthResult that pairs a callback with a LanvoNoAuthorizeParam value.
 */
package app.oauth

import lanvono.LanvoNoAuthorizeParam

data class NavigateToCoinConversionWebView(
    val callback: String,
    val param: LanvoNoAuthorizeParam,
) : OAuthResult
