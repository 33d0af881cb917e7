package app.oauth

/**
 * The user left the login screen; the request completes with LoginRequired.
 */
data object Cancel : OAuthResultListener
