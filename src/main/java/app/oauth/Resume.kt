package app.oauth

/**
 * The login screen has returned; the stored request continues if a user is now signed in.
 */
data object Resume : OAuthResultListener
