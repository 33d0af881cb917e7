package app.oauth

/**
 * Event: a guest is sent to the login screen before the request can go on.
 */
data object NavigateToLogin
