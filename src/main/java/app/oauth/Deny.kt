package app.oauth

/**
 * The user refused the request; it completes with AccessDenied.
 */
data object Deny : OAuthResultListener
