package app.oauth

/**
 * The user agreed to sign in to the requesting client with the signed-in account.
 */
data object Login : OAuthResultListener
