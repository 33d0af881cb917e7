package app.oauth

/**
 * Event: the signed-in user is asked to authorize the requesting client.
 */
data object Authorize
