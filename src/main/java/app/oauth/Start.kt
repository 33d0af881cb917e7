/*
 * Wraps a single SsoDeepLinkParams value as an OAuthResultListener.
 */
package app.oauth

data class Start(val params: SsoDeepLinkParams) : OAuthResultListener
