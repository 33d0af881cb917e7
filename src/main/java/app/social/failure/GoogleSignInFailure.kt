package app.social.failure

/** A Google sign-in that returned no account (no result data, or the sign-in task failed). */
class GoogleSignInFailure : Exception("Could not connect for google.")
